/*
 * Asks for a page of the goods ranking and hands the whole reply to GoodSearchPost.goods, so both
 * share one parser.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.RankingGoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The goods ranking, best sellers first; same reply as GoodSearchPost.
 */
@HttpInlet(Conn.HOME_GOOD_RANKING)
public class GoodRankingPost extends BaseAsyPost<RankingGoodListInfo> {

    /**
     * Page of the ranking to ask for, starting at 1.
     */
    public int page = 1;

    public GoodRankingPost(AsyCallBack<RankingGoodListInfo> back) {
        super(back);
    }

    @Override
    protected RankingGoodListInfo parser(JSONObject t) throws Exception {
        // It extends BaseAsyPost, so no base parser call or TOAST is made before the shared parser
        // runs.
        return GoodSearchPost.goods(t);
    }
}
