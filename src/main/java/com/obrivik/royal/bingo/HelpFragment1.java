/*
 * First help page: it inflates its layout, sizes the close and next buttons from a 1280x720 design
 * through ScreenScale, and on click either goes back through the activity or moves Helpinfo.pager
 * forward one page.
 */
package com.obrivik.royal.bingo;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class HelpFragment1 extends android.support.v4.app.Fragment implements View.OnClickListener{
    Button closeButton,nextButton;
    ImageView helpImage;
    private View rootView = null;
    @Override
    public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.helpfragment1,null);
        closeButton = (Button) rootView.findViewById(R.id.close_x);
        nextButton = (Button) rootView.findViewById(R.id.next_but);
        helpImage=(ImageView) rootView.findViewById(R.id.help_box_one);
        // computeScaledSize returns its result through static fields, so each result must be read
        // before the next call; on a 1920-wide screen this gives 150 by 150.
        ScreenScale.computeScaledSize(100, 100);
        FrameLayout.LayoutParams frl = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        frl.gravity= Gravity.RIGHT;
        closeButton.setLayoutParams(frl);
        ScreenScale.computeScaledSize(210, 70);
        FrameLayout.LayoutParams frl1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        frl1.gravity= Gravity.BOTTOM;
        // The left margin is scaled against the 720 design height, not the 1280 width: with
        // screenHeight 1080 it becomes 750 * 1080 / 720 = 1125 pixels.
        frl1.leftMargin=ScreenScale.scaleHeight(750);
        nextButton.setLayoutParams(frl1);
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        return rootView;
    }
    @Override
    public final void onClick(View v) {
        switch(v.getId()){
            case R.id.close_x:
                getActivity().onBackPressed();
                break;
            case R.id.next_but:
                Helpinfo.pager.setCurrentItem(Helpinfo.pager.getCurrentItem()+1);
                break;
        }
    }
}
