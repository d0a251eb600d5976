/*
 * Event that carries a view, its position and the adapter that holds it, so a receiver can locate
 * both the view and its row in that adapter.
 */
package com.lc.harbhmore.eventbus;

import android.view.View;

import com.fenrilio.helper.adapter.AppRecyclerAdapter;


public class AddCarAnim
{
    public View view;

    public int position;
    public AppRecyclerAdapter adapter;

    public AddCarAnim(View view, int position, AppRecyclerAdapter adapter)
    {
        this.view = view;
        this.position = position;
        this.adapter = adapter;
    }
}
