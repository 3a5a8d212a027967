/*
 * Fourth help page: it sizes the close and next buttons from the 1280x720 design through
 * ScreenScale. Close runs the activity's back handling and next moves Helpinfo.pager one page
 * forward.
 */
package com.obrivik.royal.bingo;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class HelpFragment4 extends android.support.v4.app.Fragment implements View.OnClickListener{
    Button closeButton,nextButton;
    private View rootView = null;
    @Override
    public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.helpfragment4,null);
        closeButton = (Button) rootView.findViewById(R.id.close_x);
        nextButton = (Button) rootView.findViewById(R.id.next_but);
        ScreenScale.computeScaledSize(100, 100);
        FrameLayout.LayoutParams frl = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        frl.gravity= Gravity.RIGHT;
        closeButton.setLayoutParams(frl);
        ScreenScale.computeScaledSize(210, 70);
        FrameLayout.LayoutParams frl1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        frl1.gravity= Gravity.BOTTOM;
        // The margin follows screen height: at screenHeight 720 it stays 750 pixels, and at 1440
        // it becomes 750 * 1440 / 720 = 1500.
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
                // Advances by one from the pager's own current index; the final help page handles
                // its next button differently.
                Helpinfo.pager.setCurrentItem
                        (Helpinfo.pager.getCurrentItem() + 1);
                break;
        }
    }
}
