package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner. There is no ad network: a loaded banner is a plain grey
 * strip, and a destroyed one shows nothing.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        setBackgroundColor(Color.DKGRAY);
    }

    public void destroy() {
        setBackground(null);
    }
}
