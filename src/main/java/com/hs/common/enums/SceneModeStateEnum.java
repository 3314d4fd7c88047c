package com.hs.common.enums;

/**
 * STATE_FOREVER and STATE_TIMING share state 2 and differ only by type. type 0 marks the off
 * state.
 */
public enum SceneModeStateEnum {
    /**
     * 场情模式 状态 未开启
     **/

    STATE_OFF(1, 0, "未开启",false,false),
    STATE_FOREVER(2,  1,"永久启动",true,false),
    /**
     * Only the timed mode shows the time range.
     */
    STATE_TIMING(2,  2,"定时启动",true,true),

    ;

    /**
     * 状态
     **/
    private int state;
    /**
     * 情景模式类型 1:永久启动 2:定时启动
     **/
    private Integer type;
    private String timeName;
    private boolean nameVisible;
    private boolean timeRangeVisible;

    SceneModeStateEnum(int state,  Integer type, String timeName, boolean nameVisible, boolean timeRangeVisible) {

        this.state = state;
        this.type = type;
        this.timeName = timeName;
        this.nameVisible = nameVisible;
        this.timeRangeVisible = timeRangeVisible;

    }

    public int getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public String getTimeName() {
        return timeName;
    }

    public boolean isNameVisible() {
        return nameVisible;
    }

    public boolean isTimeRangeVisible() {
        return timeRangeVisible;
    }

    public static SceneModeStateEnum getByCode(int state, Integer type) {
        SceneModeStateEnum[] sceneStateEnums = SceneModeStateEnum.values();
        for (SceneModeStateEnum item : sceneStateEnums) {
            // A constant matches when both its state and its type match. The first such
            // constant in declaration order is returned, and STATE_OFF is returned when nothing
            // matches.
            if (item.state == state && item.type.equals(type)) {
                return item;
            }
        }
        return STATE_OFF;
    }
}
