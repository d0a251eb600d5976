/*
 * Fetches a distributor's earnings detail grouped by date and flattens each group's order entries
 * into one list of ProfitConItem rows. parser reads the paging counts, the optional user header
 * and the total price, team count and team money strings. It copies the request's distribution_id
 * into every row and reads come, so both must be assigned before the request runs. A nonzero code
 * makes parser return null instead of an Info.
 */
package com.lc.harbhmore.conn;

import android.util.Log;

import com.lc.harbhmore.recycler.item.ProfitConItem;
import com.lc.harbhmore.recycler.item.ProfitOrderItem;
import com.lc.harbhmore.recycler.item.ProfitTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//分销商管理-我的贡献--各个商品详情
@HttpInlet("distribution_my/earnings_details")
public class DistributionFansEarnPost extends BaseAsyPostForm<DistributionFansEarnPost.Info> {//我的贡献商品详情

    public String distribution_id="0";
    public String date="0";
    public String type="0";
    public int page=1;
    public String come;//点进来是分销商，还是从粉丝页面点进来的 0是左上角，1是粉丝
    public String order="1";

    public DistributionFansEarnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info=new Info();
        TOAST=info.message = o.optString("message");
        info.code = o.optInt("code");

        if (info.code==0){
            JSONObject data = o.optJSONObject("data");
            if (data!=null){
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");

                // come must be set before a successful response with data arrives, because equals
                // is called on it here.
                if (come.equals("0")) {
                    if (page == 1) {//为1
                        ProfitOrderItem orderItem = new ProfitOrderItem();
                        orderItem.order_all = info.total + "";//订单数
                        orderItem.money = data.optString("total_price");//总收益
                    }
                }

                JSONArray data1 =data.optJSONArray("data");
                JSONObject user = data.optJSONObject("user");
                Log.i("i", "parser: "+user);
                // The user object is optional; info.user stays null when it is absent.
                if (user!=null){
                    TopUserInfo topUserInfo=new TopUserInfo();
                    topUserInfo.avatar=user.optString("avatar");
                    Log.i("i", "parser: "+topUserInfo.avatar);

                    topUserInfo.nickname=user.optString("nickname");
                    info.user=topUserInfo;
                }
                // These totals are kept as strings, so a missing key gives an empty string rather
                // than zero.
                info.total_price=data.optString("total_price");
                info.teamNum=data.optString("teamNum");
                info.teamMoney=data.optString("teamMoney");

                if (data1!=null){
                    for (int i = 0;i<data1.length();i++){
                        JSONObject jsonObject=data1.optJSONObject(i);
                        ProfitTitleItem titleItem=new ProfitTitleItem();
                        titleItem.come =come;
                        titleItem.month=jsonObject.optString("date");
                        titleItem.money=jsonObject.optString("subtotal_price");
                        titleItem.type=type;
                        // Each date group's list array is flattened in server order with no group
                        // boundary kept: two groups with three and two orders give five
                        // ProfitConItem rows.
                        JSONArray jsonArray=jsonObject.optJSONArray("list");
                        if (jsonArray!=null&&jsonArray.length()>0){
                            for (int j=0;j<jsonArray.length();j++){
                                JSONObject array = jsonArray.optJSONObject(j);
                                ProfitConItem profitConItem=new ProfitConItem();
                                profitConItem.type=array.optString("status");
                                // distribution_id comes from the request field, not the response,
                                // so every row carries the id the page was asked for.
                                profitConItem.distribution_id=distribution_id;
                                profitConItem.money=array.optString("brokerage");
                                profitConItem.goods_name=array.optString("goods_name");
                                profitConItem.file=array.optString("file");
                                profitConItem.underOrder_time=array.optString("underOrder_time");
                                profitConItem.avatar=array.optString("avatar");
                                profitConItem.nickname=array.optString("nickname");
                                profitConItem.price=array.optString("price");
                                profitConItem.quantity=array.optString("quantity");
                                // The brokerage value is stored in both money and brokerage.
                                profitConItem.brokerage=array.optString("brokerage");
                                info.list.add(profitConItem);//二维数据处理完成
                            }
                        }
                    }
                }
            }
            // Success returns info even when data is missing; it then holds only code and message.
            return info;
        }
        return null;
    }
    /**
     * Info is an inner, non-static class, so creating it needs an enclosing
     * DistributionFansEarnPost instance, as parser has.
     */
    public class Info{
        public int code;
        public String message;
        public int total;//数据总数
        public int current_page;//当前页
        public int per_page;//每页数据
        public List<ProfitConItem> list = new ArrayList<>();
        public TopUserInfo user;
        public String total_price;
        public String teamNum;
        public String teamMoney;
    }
    public class TopUserInfo{
        public String avatar;
        public String nickname;
    }
}
