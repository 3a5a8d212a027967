/*
 * Shows the help pages in a ViewPager, sized to 1060x560 design units and placed 70 units from the
 * top. The adapter creates one of five fragments by position. next_fragment advances the pager by
 * one page.
 */
package com.obrivik.royal.bingo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class Helpinfo extends android.support.v7.app.AppCompatActivity {

	/**
	 * Static, so it points at the pager of the most recently created help screen.
	 */
	static ViewPager pager;
	HelpPagerAdapter adapter;

	Boolean helpShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_helpinfo);

		adapter = new HelpPagerAdapter(getSupportFragmentManager());

		pager = (ViewPager) findViewById(R.id.vpPager);

		pager.setAdapter(adapter);

		getActionBar();

		ScreenScale.computeScaledSize(1060, 560);

		FrameLayout.LayoutParams frmHelp = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		frmHelp.topMargin = ScreenScale.scaleHeight(70);
		frmHelp.gravity = Gravity.CENTER_HORIZONTAL;
		pager.setLayoutParams(frmHelp);

	}

	public void next_fragment(View view) {

		// ViewPager clamps the index to the adapter's range, so on the fifth page this leaves the
		// pager where it is.
		pager.setCurrentItem(pager.getCurrentItem() + 1);

	}

	// --------------------------------------------------------
	
	private final class HelpPagerAdapter extends FragmentPagerAdapter {
		public HelpPagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		// number of help pages
		@Override
		public final int getCount() {
			// This count must match the positions handled in getItem(), which are 0 through 4.
			return 5;
		}

		// help page for the given position
		@Override
		public final android.support.v4.app.Fragment getItem(int position) {
			// Stays null only for positions outside 0 to 4, which the count of 5 keeps the pager
			// from asking for.
			android.support.v4.app.Fragment fragment = null;

			switch (position) {
			case 0:
				fragment = new HelpFragment1();

				break;

			case 1:
				fragment = new HelpFragment2();

				break;
			case 2:
				fragment = new HelpFragment3();

				break;
			case 3:
				fragment = new HelpFragment4();

				break;
			case 4:
				fragment = new HelpFragment5();

				break;

			}

			return fragment;
		}
	}

}
