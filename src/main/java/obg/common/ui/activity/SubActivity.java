package obg.common.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import obg.common.ui.R;
import obg.common.ui.databinding.ActivitySubBinding;
import obg.common.ui.iconify.iconfont.IconFont;

/**
 * Screen of a sub-navigation flow opened over the main one: like MainActivity without a bottom
 * bar, and with a back arrow that leaves the flow step by step.
 */
public class SubActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content of the flow may put another icon in its place.
        setToolbarIcon(IconFont.back);
    }

    @Override
    protected void bindContentView() {
        ActivitySubBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sub);
        appBar = binding.appBar;
        toolbar = binding.toolbar;
        tabs = binding.tabs;
        bottomBar = null;
    }
}
