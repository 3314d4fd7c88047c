/*
 * Pairs team sort codes with their titles; getByType maps 201 to OPERATION and any unmatched code
 * to UNKNOWN.
 */
package com.hs.common.enums;

public enum TeamEnum {

    MODE(101,"学徒数降序"),
    OPERATION(201,"销售额降序"),
    UNKNOWN(5,"未知");

    private int type;
    private String title;

    TeamEnum(int type,String title){
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public static TeamEnum getByType(int type){
        TeamEnum teamEnum = null;
        // The loop does not stop at a match, but the codes are distinct, so at most one constant
        // is kept.
        for (TeamEnum teamEnum1 : TeamEnum.values()) {
            if(teamEnum1.getType() == type) {
                teamEnum = teamEnum1;
            }
        }

        return teamEnum!=null?teamEnum:UNKNOWN;
    }
}
