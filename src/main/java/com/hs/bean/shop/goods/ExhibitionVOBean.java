package com.hs.bean.shop.goods;

import java.io.Serializable;

/**
 * @Title : 展会信息
 */

public class ExhibitionVOBean implements Serializable {
//    exhibitonId	int	是	展会id（为0 没有展会）
//    exhibitionName	string	是	展会名称
//    logoUrl	string	是	展会logoUrl
//    timeHotsaleEnd	string	是	展会结束时间
//    status	int	是	展会状态（-1：表示展会结束 1：即将开始 2：进行中 3：即将结束）
//
    public int exhibitonId;
    /**
     * exhibitonId above is an int, so a missing id reads 0, which also means no exhibition.
     */
    public String exhibitionName;
    public String logoUrl;
    public String timeHotsaleEnd;
    /**
     * An absent status reads 0, which is outside the listed -1 to 3.
     */
    public int status;
//    "exhibitionVO": {
//        "exhibitonId": 6000423,
//                "exhibitionName": "测试日1",
//                "logoUrl": "web/exhibition/exhibition/logoUrl_20200612150825555.jpg"
}
