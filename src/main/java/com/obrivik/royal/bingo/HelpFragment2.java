/*
 * Second help page, laid out like the first: the close button is placed at the right edge and the
 * next button at the bottom, both sized by ScreenScale. A close click goes back through the
 * activity and a next click advances Helpinfo.pager by one.
 */
package com.obrivik.royal.bingo;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class HelpFragment2 extends android.support.v4.app.Fragment implements View.OnClickListener{
    Button closeButton,nextButton;
    private View rootView = null;

    @Override
    public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.helpfragment2,null);
        closeButton = (Button) rootView.findViewById(R.id.close_x);
        nextButton = (Button) rootView.findViewById(R.id.next_but);
        ScreenScale.computeScaledSize(100, 100);
        FrameLayout.LayoutParams frl = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        frl.gravity= Gravity.RIGHT;
        closeButton.setLayoutParams(frl);
        // 210 by 70 keeps a 3:1 ratio: with screenWidth 1920 the width is 210 * 1920 / 1280 = 315
        // and the height is 315 * 70 / 210 = 105.
        ScreenScale.computeScaledSize(210, 70);
        FrameLayout.LayoutParams frl1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        frl1.gravity= Gravity.BOTTOM;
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
                // Reads and writes the pager through Helpinfo's static field, so that pager must
                // be set before this page's next button is clicked.
                Helpinfo.pager.setCurrentItem
                        (Helpinfo.pager.getCurrentItem() + 1);
                break;
        }
    }

}
