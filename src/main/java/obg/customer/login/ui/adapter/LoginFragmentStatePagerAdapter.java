package obg.customer.login.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import obg.common.ui.navigation.NavigationController;
import obg.customer.login.ui.model.FragmentHolder;

/**
 * Pages of the login container; each page shows the fragment of its holder and the holder's title
 * on its tab. A page's holder can be replaced (enable PIN vs. enter PIN).
 */
public class LoginFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<FragmentHolder> fragmentHolders = new ArrayList<>();

    public LoginFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragmentHolder(FragmentHolder fragmentHolder) {
        fragmentHolders.add(fragmentHolder);
        notifyDataSetChanged();
    }

    /**
     * Puts another holder on the page at position; the pager then shows its fragment.
     */
    public void replaceFragment(int position, FragmentHolder fragmentHolder) {
        if (fragmentHolders.get(position) == fragmentHolder) {
            return;
        }
        fragmentHolders.set(position, fragmentHolder);
        notifyDataSetChanged();
    }

    /**
     * Gives each tab the content description of its page's holder.
     */
    public void setTabsContentDescriptions(NavigationController navigationController) {
        for (int i = 0; i < fragmentHolders.size(); i++) {
            navigationController.setTabContentDescription(i, fragmentHolders.get(i).getContentDescription());
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentHolders.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentHolders.size();
    }

    /**
     * A fragment no longer held by any page is removed, so a replaced page is built again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        for (int i = 0; i < fragmentHolders.size(); i++) {
            if (fragmentHolders.get(i).getFragment() == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentHolders.get(position).getTitle();
    }
}
