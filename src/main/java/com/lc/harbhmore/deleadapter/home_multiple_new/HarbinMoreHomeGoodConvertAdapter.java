/*
 * Shows up to four exchange goods as one fixed-layout row inside a vlayout DelegateAdapter, plus a
 * link to the exchange center. getItemCount is always 1, so onBindViewHolder fills the single
 * holder's slots from list indexes 0 to 3: group01, group02 and group03 use the unsuffixed, 2 and
 * 3 fields, and group04 uses the 4 fields. Each bind first hides every slot, then reveals one slot
 * per available item. setData swaps the shared list and forces that rebind.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.ConvertCenterActivity;
import com.lc.harbhmore.activity.HMIntegralGoodDetailsActivity;
import com.lc.harbhmore.entity.DuiGoodsItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HarbinMoreHomeGoodConvertAdapter extends DelegateAdapter.Adapter<HarbinMoreHomeGoodConvertAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Backing list, replaced wholesale by setData. Click listeners read it at click time, so they
     * see whatever list is current then.
     */
    private List<DuiGoodsItem> mPopularList;

    public HarbinMoreHomeGoodConvertAdapter(Context context, List<DuiGoodsItem> list) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        mPopularList = list;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so the single row is rebound and
     * slots are shown or hidden for the new size.
     */
    public void setData(List<DuiGoodsItem> list) {
        mPopularList = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the same LinearLayoutHelper on every call, created once in the constructor.
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with parent but not attached, so it gets the parent's layout
        // params. The inflated root is then passed through ScaleScreenHelperFactory's
        // loadViewGroup, and the result becomes the holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_harbin_good_convert_adapter_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Every slot and both group containers are hidden first. A recycled holder or a shorter
        // list from setData would otherwise keep stale slots visible. For example, with two items
        // only top_group, group01 and group02 end up visible, and bottom_group, group03 and
        // group04 stay GONE.
        holder.group01.setVisibility(View.GONE);
        holder.group02.setVisibility(View.GONE);
        holder.group03.setVisibility(View.GONE);
        holder.group04.setVisibility(View.GONE);

        holder.top_group.setVisibility(View.GONE);
        holder.bottom_group.setVisibility(View.GONE);
        // Slot for index 0. Each later block repeats the same steps for index 1, 2 or 3, guarded
        // by the list size.
        if (mPopularList.size() > 0) {
            holder.top_group.setVisibility(View.VISIBLE);
            holder.group01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HMIntegralGoodDetailsActivity.class).putExtra("integral_order_id", mPopularList.get(0).goods_id));
                }
            });
            // The prefix is chosen by comparing leixing to "1": "1" gives "福利红包", and any other
            // value gives "福利卡".
            String leixing=mPopularList.get(0).leixing;


            String str="";
            if (leixing.equals("1")){
                str="福利红包";
            }else {
                str="福利卡";
            }


            holder.group01.setVisibility(View.VISIBLE);
            holder.good_title.setText(mPopularList.get(0).goods_name);
            // The price suffix is added only when shop_price is non-empty by TextUtil.isNull and
            // parses above zero. For example, leixing "1", contribution "100" and shop_price "9.9"
            // give "福利红包100+ ¥9.9", while shop_price "0" gives "福利红包100". A non-numeric shop_price
            // makes Float.valueOf throw.
            if (!TextUtil.isNull(mPopularList.get(0).shop_price) && Float.valueOf(mPopularList.get(0).shop_price) > 0) {
                holder.contribution_txt.setText(str + mPopularList.get(0).contribution + "+ ¥" + mPopularList.get(0).shop_price);
            } else {
                holder.contribution_txt.setText(str + mPopularList.get(0).contribution);
            }

            GlideLoader.getInstance().get(mPopularList.get(0).file, holder.img_item);
            holder.sale_num_txt.setText("销量" + mPopularList.get(0).sales_volume);
        }
        // Slot for index 1. It sits in the same top_group, which the index 0 block already made
        // visible.
        if (mPopularList.size() > 1) {


            String leixing=mPopularList.get(1).leixing;


            String str="";
            if (leixing.equals("1")){
                str="福利红包";
            }else {
                str="福利卡";
            }


            holder.group02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HMIntegralGoodDetailsActivity.class).putExtra("integral_order_id", mPopularList.get(1).goods_id));
                }
            });

            holder.group02.setVisibility(View.VISIBLE);
            holder.good_title2.setText(mPopularList.get(1).goods_name);
            if (!TextUtil.isNull(mPopularList.get(1).shop_price) && Float.valueOf(mPopularList.get(1).shop_price) > 0) {
                holder.contribution_txt2.setText(str + mPopularList.get(1).contribution + "+ ¥" + mPopularList.get(1).shop_price);
            } else {
                holder.contribution_txt2.setText(str + mPopularList.get(1).contribution);
            }

            GlideLoader.getInstance().get(mPopularList.get(1).file, holder.img_item2);
            holder.sale_num_txt2.setText("销量" + mPopularList.get(1).sales_volume);
        }
        // Slot for index 2. This is the only branch that makes bottom_group visible.
        if (mPopularList.size() > 2) {

            String leixing=mPopularList.get(2).leixing;


            String str="";
            if (leixing.equals("1")){
                str="福利红包";
            }else {
                str="福利卡";
            }



            holder.bottom_group.setVisibility(View.VISIBLE);
            holder.group03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HMIntegralGoodDetailsActivity.class).putExtra("integral_order_id", mPopularList.get(2).goods_id));
                }
            });

            holder.group03.setVisibility(View.VISIBLE);
            holder.good_title3.setText(mPopularList.get(2).goods_name);
            if (!TextUtil.isNull(mPopularList.get(2).shop_price) && Float.valueOf(mPopularList.get(2).shop_price) > 0) {
                holder.contribution_txt3.setText(str+ mPopularList.get(2).contribution + "+ ¥" + mPopularList.get(2).shop_price);
            } else {
                holder.contribution_txt3.setText(str + mPopularList.get(2).contribution);
            }

            GlideLoader.getInstance().get(mPopularList.get(2).file, holder.img_item3);
            holder.sale_num_txt3.setText("销量" + mPopularList.get(2).sales_volume);
        }
        // Slot for index 3. Unlike the index 2 block, it does not change bottom_group's
        // visibility.
        if (mPopularList.size() > 3) {

            String leixing=mPopularList.get(3).leixing;


            String str="";
            if (leixing.equals("1")){
                str="福利红包";
            }else {
                str="福利卡";
            }




            holder.group04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HMIntegralGoodDetailsActivity.class).putExtra("integral_order_id", mPopularList.get(3).goods_id));
                }
            });

            holder.group04.setVisibility(View.VISIBLE);
            holder.good_title4.setText(mPopularList.get(3).goods_name);
            if (!TextUtil.isNull(mPopularList.get(3).shop_price) && Float.valueOf(mPopularList.get(3).shop_price) > 0) {
                holder.contribution_txt4.setText(str+ mPopularList.get(3).contribution + "+ ¥" + mPopularList.get(3).shop_price);
            } else {
                holder.contribution_txt4.setText(str + mPopularList.get(3).contribution);
            }

            GlideLoader.getInstance().get(mPopularList.get(3).file, holder.img_item4);
            holder.sale_num_txt4.setText("销量" + mPopularList.get(3).sales_volume);
        }
        // The footer listener is set on every bind, even for an empty list. It opens
        // ConvertCenterActivity with status false.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ConvertCenterActivity.class).putExtra("status", false));
            }
        });
    }

    private DuiGoodsItem getDatabyPosition(int position) {
        return mPopularList.get(position);
    }

    @Override
    public int getItemCount() {
        // The whole block counts as one adapter item regardless of list size, and an empty list
        // still produces one row with all slots hidden.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type. A holder is reused only for items of the same type, so this value has
        // to differ from those used by other adapters sharing the pool; the horizontal recommend
        // adapter uses 10.
        return 14;
    }

    /**
     * Holds the views of all four slots plus the containers and footer. The unsuffixed fields and
     * those ending in 2, 3 and 4 map to list indexes 0, 1, 2 and 3.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);


            // ButterKnife.bind fills every @BindView field below from itemView through the
            // matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        /*商品*/
        @BindView(R.id.top_group)
        LinearLayout top_group;
        @BindView(R.id.bottom_group)
        LinearLayout bottom_group;
        @BindView(R.id.good_title)
        TextView good_title;
        @BindView(R.id.contribution_txt)
        TextView contribution_txt;
        @BindView(R.id.img_item)
        ImageView img_item;
        @BindView(R.id.sale_num_txt)
        TextView sale_num_txt;

        @BindView(R.id.group01)
        RelativeLayout group01;
        @BindView(R.id.good_title2)
        TextView good_title2;
        @BindView(R.id.contribution_txt2)
        TextView contribution_txt2;
        @BindView(R.id.img_item2)
        ImageView img_item2;
        @BindView(R.id.sale_num_txt2)
        TextView sale_num_txt2;
        @BindView(R.id.group02)
        RelativeLayout group02;

        @BindView(R.id.good_title4)
        TextView good_title4;
        @BindView(R.id.contribution_txt4)
        TextView contribution_txt4;
        @BindView(R.id.img_item4)
        ImageView img_item4;
        @BindView(R.id.sale_num_txt4)
        TextView sale_num_txt4;
        @BindView(R.id.group04)
        RelativeLayout group04;

        @BindView(R.id.good_title3)
        TextView good_title3;
        @BindView(R.id.contribution_txt3)
        TextView contribution_txt3;
        @BindView(R.id.img_item3)
        ImageView img_item3;
        @BindView(R.id.sale_num_txt3)
        TextView sale_num_txt3;
        @BindView(R.id.group03)
        RelativeLayout group03;
        @BindView(R.id.ll)
        LinearLayout ll;
    }
}
