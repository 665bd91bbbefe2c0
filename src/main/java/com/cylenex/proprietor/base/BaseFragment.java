/*
 * Base fragment that inflates a data-binding layout named by the subclass through setLayout, keeps
 * the binding in bindingView and hides its root until showContentView is called. Lazy loading runs
 * once per view lifetime: onActivityCreated and setUserVisibleHint each set one flag and call
 * tryLoadData, which runs lazyLoad only when the view exists, the fragment is visible and its
 * parent is visible, then retries visible child BaseFragments. onDestroyView clears the flags so a
 * recreated view loads again. onResume and onPause report page start and end to MobclickAgent, and
 * the progress methods forward to the host when it is a BaseActivity.
 */
package com.cylenex.proprietor.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseFragment<SV extends ViewDataBinding> extends RxFragment {
    public SV bindingView;
    public boolean isInit = false;
    public boolean isLoad = false;
    public boolean isViewCreated;  //View已经创建完成
    public boolean isVisibleToUser;//fragment可见(切换隐藏于显示)
    public boolean isDataLoaded;   //数据已经加载完毕

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root starts GONE so nothing shows before the subclass calls showContentView;
        // bindingView is set because onCreateView runs before this callback.
        bindingView.getRoot().setVisibility(View.GONE);
        isViewCreated = true;
        // Either this callback or setUserVisibleHint can be the last condition to become true, so
        // both of them try the load.
        tryLoadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        bindingView = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(layoutParams);
        isInit = true;
        return bindingView.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With every flag cleared, the next onCreateView and onActivityCreated pass runs lazyLoad
        // again.
        isInit = false;
        isLoad = false;
        isViewCreated = false;
        isDataLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same simple class name as onResume so each start and end pair match in the
        // analytics.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before tryLoadData so the check sees the new value; a false hint never loads data
        // and never clears isDataLoaded.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * 显示进度
     */
    public void showProgress(String content) {
        // Does nothing when the fragment is detached (getActivity is null, so instanceof is false)
        // or the host is another activity type.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(content);
        }
    }

    /**
     * 隐藏进度
     */
    public void dismissProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }

    public abstract int setLayout();

    /**
     * Only valid while the fragment's view exists; a T that does not match the found view fails
     * with ClassCastException at the caller.
     */
    public <T extends View> T getView(int viewResId) {
        return (T) getView().findViewById(viewResId);
    }

    /**
     * Subclass hook, run from tryLoadData at most once per view lifetime.
     */
    public void lazyLoad() {
    }

    public void stopLoad() {
    }

    /**
     * 能否加载数据
     */
    public void tryLoadData() {
        // Example: a child tab gets a true hint before its parent is visible, so isParentVisible
        // blocks it; once the parent loads, dispatchParentVisibleState calls the child's
        // tryLoadData again.
        if (isViewCreated && isVisibleToUser && isParentVisible() && !isDataLoaded) {
            lazyLoad();
            isDataLoaded = true;
            dispatchParentVisibleState();
        }
    }

    /**
     * 通知可见的子Fragment加载数据
     */
    private void dispatchParentVisibleState() {
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment child : fragments) {
            if (child instanceof BaseFragment) {
                BaseFragment visibleFragment = (BaseFragment) child;
                // Children whose own hint is false are skipped here and load later through their
                // own setUserVisibleHint.
                boolean visible = visibleFragment.isVisibleToUser;
                if (visible) { //parent is ready, then dispatch to child.
                    visibleFragment.tryLoadData();
                }
            }
        }
    }

    /**
     * 判断父Fragment是否可见
     */
    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        // A fragment with no parent counts as visible; a parent that is not a BaseFragment counts
        // as not visible, so its children never pass this check.
        return fragment == null || (fragment instanceof BaseFragment && ((BaseFragment) fragment).isVisibleToUser);
    }

    public void onRefresh() {

    }

    /**
     * showLoading and showError both just hide the root; the check skips a redundant visibility
     * change.
     */
    public void showLoading() {
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    public void showContentView() {
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void showError() {
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }
}
