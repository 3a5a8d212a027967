/*
 * Final help page: it uses the same ScreenScale sizing as the earlier pages, but both the close
 * and the next button call the activity's onBackPressed, so no click here moves the pager.
 */
package com.obrivik.royal.bingo;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class HelpFragment5 extends android.support.v4.app.Fragment implements View.OnClickListener{
    Button closeButton,nextButton;
    private View rootView = null;
    @Override
    public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.helpfragment5,null);
        closeButton = (Button) rootView.findViewById(R.id.close_x);
        nextButton = (Button) rootView.findViewById(R.id.next_but);
        // Each size overwrites ScreenScale's shared scaledWidth and scaledHeight, so each
        // LayoutParams is built right after its own computeScaledSize call.
        ScreenScale.computeScaledSize(100, 100);
        FrameLayout.LayoutParams frl = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        frl.gravity= Gravity.RIGHT;
        closeButton.setLayoutParams(frl);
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
                // Unlike the earlier pages, next does not touch Helpinfo.pager; it leaves the same
                // way close does.
                getActivity().onBackPressed();
                break;
        }
    }
}
