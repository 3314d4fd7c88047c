/*
 * Carries the display data for one presale product: title and image, status codes, four price
 * figures, presale and pay times, counts and a list of avatar urls. It is Serializable so the
 * whole object can go through Java serialization. Every member is a plain field with a getter and
 * setter and no logic.
 */
package com.hs.bean.advance;

import java.io.Serializable;
import java.util.List;

public class PresellVO implements Serializable {

    private String titleImageUrl;

    private String title;

    /**
     * presellStatus and progressStatus are plain ints with no mapping here; both read 0 when
     * unset.
     */
    private int presellStatus;

    /**
     * traceNum and soldNum are separate counters; neither is computed from the other here.
     */
    private int traceNum;
    /**
     * 预售价（实际价）
     */
    private double moneyPresellActual;

    /**
     * 降價金額
     */
    private double moneyPresellReduction;
    /**
     * 零售價格
     */
    private double moneyProductRetail;
    /**
     * 参考价 市场价
     */
    private double moneyProductMarket;

    /**
     * Times are kept as strings exactly as set; nothing in this class parses or compares them.
     */
    private String timePresellEnd;

    private String timePayStart;

    private String timePayEnd;

    private int id;

    private int progressStatus;

    private String description;

    private int soldNum;

    /**
     * moneyStrike and moneyPresell are boxed Doubles, unlike the primitive price fields above, so
     * they stay null until set, and unboxing an unset one into a double throws
     * NullPointerException.
     */
    private Double moneyStrike;

    /**
     * An int with no unit given here; it does not count down by itself and changes only through
     * setCountdown.
     */
    private int countdown;

    /**
     * The setter stores the given list reference, and the list implementation must itself be
     * serializable for the whole object to serialize.
     */
    private List<String> avatarUrlList;

    private Double moneyPresell;

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public void setTitleImageUrl(String titleImageUrl) {
        this.titleImageUrl = titleImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPresellStatus() {
        return presellStatus;
    }

    public void setPresellStatus(int presellStatus) {
        this.presellStatus = presellStatus;
    }

    /**
     * The four primitive price getters return 0.0 for a price never set, which cannot be told
     * apart from a real zero price.
     */
    public double getMoneyPresellActual() {
        return moneyPresellActual;
    }

    public void setMoneyPresellActual(double moneyPresellActual) {
        this.moneyPresellActual = moneyPresellActual;
    }

    public double getMoneyProductRetail() {
        return moneyProductRetail;
    }

    public void setMoneyProductRetail(double moneyProductRetail) {
        this.moneyProductRetail = moneyProductRetail;
    }

    public double getMoneyProductMarket() {
        return moneyProductMarket;
    }

    public void setMoneyProductMarket(double moneyProductMarket) {
        this.moneyProductMarket = moneyProductMarket;
    }

    public double getMoneyPresellReduction() {
        return moneyPresellReduction;
    }

    public void setMoneyPresellReduction(double moneyPresellReduction) {
        this.moneyPresellReduction = moneyPresellReduction;
    }

    public String getTimePresellEnd() {
        return timePresellEnd;
    }

    public void setTimePresellEnd(String timePresellEnd) {
        this.timePresellEnd = timePresellEnd;
    }

    public String getTimePayStart() {
        return timePayStart;
    }

    public void setTimePayStart(String timePayStart) {
        this.timePayStart = timePayStart;
    }

    public String getTimePayEnd() {
        return timePayEnd;
    }

    public void setTimePayEnd(String timePayEnd) {
        this.timePayEnd = timePayEnd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public int getTraceNum() {
        return traceNum;
    }

    public void setTraceNum(int traceNum) {
        this.traceNum = traceNum;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public List<String> getAvatarUrlList() {
        return avatarUrlList;
    }

    public void setAvatarUrlList(List<String> avatarUrlList) {
        this.avatarUrlList = avatarUrlList;
    }

    public Double getMoneyStrike() {
        return moneyStrike;
    }

    public void setMoneyStrike(Double moneyStrike) {
        this.moneyStrike = moneyStrike;
    }

    public Double getMoneyPresell() {
        return moneyPresell;
    }

    public void setMoneyPresell(Double moneyPresell) {
        this.moneyPresell = moneyPresell;
    }
}
