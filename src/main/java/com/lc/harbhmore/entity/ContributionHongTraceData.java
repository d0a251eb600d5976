/*
 * A response whose data holds one red-packet record: its id, store name, price and store id, all
 * as strings.
 */
package com.lc.harbhmore.entity;

public class ContributionHongTraceData extends BaseModle {

    /**
     * data : {"red_packet_id":1,"store_name":"30","price":"10.00","store_id":20}
     */

    public ContributionHongTraceChildData data;

    public class ContributionHongTraceChildData {
        public String red_packet_id;//":1,
        public String store_name;//":"30",
        public String price;//":"10.00",
        public String store_id;//":20
    }
}
