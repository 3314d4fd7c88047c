/*
 * Read-only exhibition data: id, name, logo, end time kept as text, and a status code whose values
 * are listed just below.
 */
package com.hs.bean.market;

/**
 * 展会信息
 */
public class ExhibitionVO {
//    exhibitonId	int	展会id
//    exhibitionName	string	展会名称
//    logoUrl	string	展会logoUrl
//    timeHotsaleEnd	string	展会结束时间
//    status	int	展会状态（-1：表示展会结束 1：即将开始 2：进行中 3：即将结束）

    private Integer exhibitonId;
    private String exhibitionName;
    private String logoUrl;
    private String timeHotsaleEnd;
    /**
     * status is a primitive int, so a missing value reads as 0, which is not one of the listed
     * codes.
     */
    private int status;

    public Integer getExhibitonId() {
        return exhibitonId;
    }

    public String getExhibitionName() {
        return exhibitionName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTimeHotsaleEnd() {
        return timeHotsaleEnd;
    }

    public int getStatus() {
        return status;
    }
}
