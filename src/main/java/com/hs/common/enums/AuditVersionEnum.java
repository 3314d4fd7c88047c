/*
 * Maps app-store platform names to numeric record ids, with UN_KNOWN as the fallback entry.
 */
package com.hs.common.enums;

public enum  AuditVersionEnum {
    BAI_DU("baidu", 101),//百度
    _360("_360", 102),
    ALI("ali", 103),
    PP("pp", 104),
    XIAO_MI("xiaomi", 105),
    VIVO("vivo", 106),
    OPPO("oppo", 107),
    AN_ZHI("anzhi", 108),
    MEI_ZU("meizu", 109),
    YING_YONG_BAO("yingyongbao", 110),
    HUA_WEI("huawei", 111),
    GOOGLE_PLAY("googleplay", 112),

    UN_KNOWN(null, null);

    AuditVersionEnum(String platformName, Integer recordId) {
        this.platformName = platformName;
        this.recordId = recordId;
    }

    public String chinaName;

    public String platformName;

    public Integer recordId;

    /**
     * Scans in declaration order; UN_KNOWN is last and has a null name, so reaching it ends the
     * scan with UN_KNOWN. For example, "vivo" returns VIVO with 106, while null or an unlisted
     * name returns UN_KNOWN.
     */
    public static AuditVersionEnum getByName(String platformName) {
        for (AuditVersionEnum t : AuditVersionEnum.values()) {
            if (t == null || t.platformName == null) {
                return UN_KNOWN;
            }
            if (t.platformName.equals(platformName)) {
                return t;
            }
        }
        return UN_KNOWN;
    }


}
