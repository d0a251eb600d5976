/*
 * Supplies the notice-message rows of a vlayout DelegateAdapter list, one row per
 * MessageNoticeItem in one linear column. onCreateViewHolder inflates item_message_notice, and the
 * holder's binding fills four views. onBindViewHolder sets the title, formatted date, description
 * and image, then installs a click handler. The handler routes on jump_state: most states open a
 * screen with attach_id, state 16 parses the description into several extras, and state 17 opens a
 * web page built from message_id.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AuditSuccessActivity;
import com.lc.harbhmore.activity.CollageDetailsActivity;
import com.lc.harbhmore.activity.CouponActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.HotDetailsActivity;
import com.lc.harbhmore.activity.IntegralActivity;
import com.lc.harbhmore.activity.IntegralOrderDetailsActivity;
import com.lc.harbhmore.activity.LotteryOrderDetailActivity;
import com.lc.harbhmore.activity.MemberActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.activity.MyTeamActivity;
import com.lc.harbhmore.activity.RedPocketActivity;
import com.lc.harbhmore.activity.RefundDetailsActivity;
import com.lc.harbhmore.activity.ShopAdmissionActivity;
import com.lc.harbhmore.activity.WebActivity;
import com.lc.harbhmore.recycler.item.MessageNoticeItem;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {
    private Context mContext;
    private LayoutHelper layoutHelper;
    /**
     * The list is held by reference and read directly by getItemCount and onBindViewHolder.
     */
    public List<MessageNoticeItem> messageNoticeItems;
    public MessageNoticeView(Context mContext, List<MessageNoticeItem> messageNoticeItems) {
        this.mContext = mContext;
        // A single LinearLayoutHelper is created here and returned each time onCreateLayoutHelper
        // is called.
        layoutHelper = new LinearLayoutHelper();
        this.messageNoticeItems = messageNoticeItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, and its root must be a ViewGroup for
        // the cast.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_notice, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageNoticeItem item =messageNoticeItems.get(position);
        holder.type.setText(item.title);
        // The date text goes through MoneyUtils.ChangeLineToPoint with "-" and "/" before it is
        // shown.
        holder.time.setText(MoneyUtils.ChangeLineToPoint(item.date_time,"-","/"));
        holder.title.setText(item.describe);
        GlideLoader.getInstance().get(mContext,item.file,holder.pic);

        // A new listener is set on every bind and captures this item, so a recycled row never acts
        // on a previous item.
        holder.itemView.setOnClickListener(v -> {
            // A null jump_state throws on tap. The states 1, 3 and 12, and any value above 17, do
            // nothing, and no intent flags are added, so mContext must be able to start activities
            // itself.
            if (item.jump_state.equals("0")) {
                mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            } else if (item.jump_state.equals("1")) {
            } else if (item.jump_state.equals("2")) {
                mContext.startActivity(new Intent(mContext, CollageDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            }else if (item.jump_state.equals("3")) {

            }else if (item.jump_state.equals("4")) {
                GoodDeatilsActivity.StartActivity(mContext, item.attach_id);
            }else if (item.jump_state.equals("5")) {
                mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", item.attach_id));

            }else if (item.jump_state.equals("6")) {
                mContext.startActivity(new Intent(mContext, RefundDetailsActivity.class).putExtra("integral_order_id", item.attach_id));

            }else if (item.jump_state.equals("7")) {
                mContext.startActivity(new Intent(mContext, MyTeamActivity.class));

            }else if (item.jump_state.equals("8")) {
                mContext.startActivity(new Intent(mContext, MemberActivity.class));

            }else if (item.jump_state.equals("9")) {
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));

            }else if (item.jump_state.equals("10")) {
                mContext.startActivity(new Intent(mContext, LotteryOrderDetailActivity.class).putExtra("integral_order_id", item.attach_id));

            }else if (item.jump_state.equals("11")) {
                mContext.startActivity(new Intent(mContext, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", item.attach_id));

            }else if (item.jump_state.equals("12")) {


            }else if (item.jump_state.equals("13")) { // 积分
                mContext.startActivity(new Intent(mContext, IntegralActivity.class));
            }else if (item.jump_state.equals("14")) { //红包
                mContext.startActivity(new Intent(mContext, RedPocketActivity.class));
            }else if (item.jump_state.equals("15")) { // 优惠券
                mContext.startActivity(new Intent(mContext, CouponActivity.class));
            }else if (item.jump_state.equals("16")) { //商户资质通过，内容按全角逗号分割
                // describe must be non-null here, or the split below throws.
                String describe = item.describe;
                Log.i("i", "onBindViewHolder: "+describe);
                String[] apply_success = describe.split(",");
                // The full-width comma split drives everything below: it must give at least four
                // parts, or indexing [1] to [3] throws ArrayIndexOutOfBoundsException. The ASCII
                // comma split above is only logged.
                String[] apply_success2 = describe.split("，");
                Log.i("i", "onBindViewHolder: "+apply_success2.length+"&&"+apply_success.length);
                String url="";
                // The url is the text after the first full-width colon in part 1, up to any next
                // one: "a：b：c" gives "b", and a part with no such colon leaves url empty.
                if(apply_success2[1].split("：").length>1){
                    url=apply_success2[1].split("：")[1];
                }
                Log.e("SIZE==",apply_success2.length+ "--------");
                for (int i=0;i<apply_success2.length;i++){
                    Log.e("STRS==",apply_success2[i]);
                }

                // Part 0 becomes shop_title and part 1 becomes message1, while parts 2 and 3 are
                // joined with a space after a fixed prefix to form message2.
                mContext.startActivity(new Intent(mContext, AuditSuccessActivity.class)
                        .putExtra("shop_title",apply_success2[0])
                        .putExtra("message1",apply_success2[1])
                        .putExtra("message2","*注登录"+apply_success2[2]+" "+apply_success2[3])
                        .putExtra("copy_url",url)
                );

            }else if (item.jump_state.equals("17")) { //点击内容跳转页面

                // The page is titled with item.title and its address is a fixed base with
                // message_id appended as a query parameter.
                WebActivity.startActivitys(mContext, item.title,  "http://admin.example/v2.0/html/guan_view?message_id="+item.message_id);

            }

        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, and an empty list shows nothing.
        return messageNoticeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every notice row reports type 2, which differs from the 0 and 3 of the logistics and
        // discount adapters.
        return 2;
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.message_notice_type)
        TextView type;

        @BindView(R.id.message_notice_time)
        TextView time;

        @BindView(R.id.message_notice_title)
        TextView title;

        @BindView(R.id.message_notice_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding at creation means later binds reuse these view references without looking
            // them up again.
            ButterKnife.bind(this,itemView);
        }
    }
}
