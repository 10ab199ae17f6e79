/*
 * Hosts the home screen and serves as HomePresenter's view. onCreate applies the theme, lets the
 * base class set up the layout, installs the toolbar, builds the tab pager and adds a drawer
 * header whose binding later receives profiles through showProfile. Every pager page doubles as a
 * FabHandler, which supplies its tab title and sets up the shared FAB when the page is selected.
 * showForceUpdate turns the presenter's update decision into a dialog that leads to the store
 * listing.
 */
package com.solsalia.phinonic.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solsalia.lib.bird.leaderboard.LeaderboardFragment;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.data.HomePagerFragments;
import com.solsalia.phinonic.databinding.CustomAccountHeaderBinding;
import com.solsalia.phinonic.databinding.HomeBinding;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.mvvm.BaseViewModelActivity;
import com.solsalia.phinonic.mvvm.ErrorViewHelper;
import com.solsalia.phinonic.profile.ProfileFragment;
import com.solsalia.phinonic.records.ActivitiesFragment;
import com.solsalia.phinonic.ui.views.BaseFragmentActivity;
import com.solsalia.viewsutil.ActivityLaunchKt;
import com.solsalia.viewsutil.FabHandler;
import com.solsalia.viewsutil.util.AlertDialogHelper;

/**
 * The home screen: the pages of HomePagerFragments as tabs, a FAB each page configures, and a
 * drawer whose header shows the signed-in user's profile.
 */
public class MainActivity extends BaseViewModelActivity<HomeBinding, HomePresenter> implements HomeView {

    /**
     * Created in setupPager before the adapter is installed, because every adapter call reads from
     * it.
     */
    private HomePagerFragments pagerFragments;
    /**
     * Stays null until onCreate inflates the header, and showProfile skips its update while it is
     * null.
     */
    private CustomAccountHeaderBinding headerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The white-label theme has no action bar, since the layout brings its own toolbar; it
        // must be set before the layout is inflated.
        ActivityLaunchKt.applyTheme(this);
        super.onCreate(savedInstanceState);
        // The toolbar from the layout takes the action bar's place, because the theme applied
        // above provides none.
        setSupportActionBar(getBinding().toolbar);
        setupPager();
        // attachToParent is false because addHeaderView below attaches the root. Attaching it here
        // as well would give the root a parent before addHeaderView adds it.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_account_header,
                getBinding().navigationView, false);
        getBinding().navigationView.addHeaderView(headerBinding.getRoot());
        // The profile page is injected by Dagger, so it opens in the app's own fragment host.
        headerBinding.editProfileButton.setOnClickListener(v -> startActivity(
                new Intent(this, BaseFragmentActivity.class)
                        .putExtra("FRAGMENT_CLASS_NAME", ProfileFragment.class.getName())));
        // Each drawer item other than nav_records opens the leaderboard. Returning true shows the
        // tapped item as selected.
        getBinding().navigationView.setNavigationItemSelectedListener(item -> {
            getBinding().drawerLayout.closeDrawers();
            ActivityLaunchKt.openFragment(this, item.getItemId() == R.id.nav_records
                    ? ActivitiesFragment.class.getName() : LeaderboardFragment.class.getName());
            return true;
        });
    }

    @Override
    protected void onBindViewModel(HomePresenter viewModel) {
        // Attaching the view here lets the presenter call showProfile and showForceUpdate once it
        // is bound.
        viewModel.attachView(this);
    }

    private void setupPager() {
        pagerFragments = new HomePagerFragments();
        ViewPager viewPager = getBinding().viewPager;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible page reaches RESUMED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pagerFragments.getFragment(position);
            }

            @Override
            public int getCount() {
                return pagerFragments.getCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab title is the label the page's FabHandler gives, so tabs and FAB are
                // named the same way.
                return getFabHandler(position).getLabel(MainActivity.this);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                configureFab(position);
            }
        });
        getBinding().tabLayout.setupWithViewPager(viewPager);
        // onPageSelected fires only when the page changes, so the page shown at first has its FAB
        // set up here.
        configureFab(viewPager.getCurrentItem());
    }

    private FabHandler getFabHandler(int position) {
        // Every fragment HomePagerFragments returns must implement FabHandler, or this cast throws
        // ClassCastException for that position.
        return (FabHandler) pagerFragments.getFragment(position);
    }

    /**
     * Each page sets the FAB up for itself; a page that does not use it hides it.
     */
    private void configureFab(int position) {
        getFabHandler(position).configure(getBinding().fabButton);
    }

    @Override
    public void showProfile(ProfileModel profile) {
        // Guards against a profile that arrives before the header binding exists.
        if (headerBinding != null) {
            headerBinding.setProfile(profile);
        }
    }

    /**
     * The store page opens from OK; a mandatory update also closes the app, and its dialog cannot
     * be dismissed.
     */
    @Override
    public void showForceUpdate(String message, boolean mandatory) {
        // A finishing activity has no usable window for a new dialog, so the request is dropped.
        if (isFinishing()) {
            return;
        }
        // The package name makes the link point to this app's own store listing, whatever package
        // the build uses.
        String storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // A mandatory update passes no cancel label, so the dialog offers only OK. An optional one
        // also gets Cancel, with no action, since the last argument is null.
        AlertDialog dialog = AlertDialogHelper.create(this, getString(R.string.app_name), message,
                mandatory ? null : getString(android.R.string.cancel), getString(android.R.string.ok),
                () -> {
                    openUrl(storeUrl);
                    if (mandatory) {
                        // finishAffinity closes this activity and those below it in the task, so
                        // the user cannot go back to the home screen without updating.
                        finishAffinity();
                    }
                }, null);
        // Back and outside taps close only an optional update dialog.
        dialog.setCancelable(!mandatory);
        dialog.show();
    }

    @Override
    public void showToast(String message) {
        // These ErrorView methods hand messages to the base activity's showMessage or to
        // ErrorViewHelper.
        showMessage(message);
    }

    @Override
    public void showDialog(String title, String message) {
        ErrorViewHelper.showMessage(this, title, message);
    }

    @Override
    public void showErrorModel(ErrorModel error) {
        ErrorViewHelper.showError(this, error);
    }
}
