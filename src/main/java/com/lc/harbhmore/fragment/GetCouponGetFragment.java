/*
 * Fetches the coupons that can be claimed and shows them through a GetCouponAdapter inside a
 * vlayout DelegateAdapter. The layout manager and adapter are set only when the response arrives,
 * so the RecyclerView has neither until then.
 */
package com.lc.harbhmore.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CouponCenterGetPost;
import com.lc.harbhmore.deleadapter.GetCouponAdapter;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 领券中心：领券
 */
public class GetCouponGetFragment extends AppV4Fragment {

    private RecyclerView recyclerView;

    private CouponCenterGetPost couponCenterGetPost = new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            // Each response builds a fresh layout manager and DelegateAdapter, replacing any
            // earlier pair wholesale.
            VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
            DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager);
            adapter.addAdapter(new GetCouponAdapter(getContext(), info.list));
            recyclerView.setLayoutManager(virtualLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is found before the request is sent, so the callback can use it.
        recyclerView = getView().findViewById(R.id.get_coupon_rec);
        couponCenterGetPost.execute(getContext());
    }
}
