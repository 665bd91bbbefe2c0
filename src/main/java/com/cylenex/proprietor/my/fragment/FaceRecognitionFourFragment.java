/*
 * Fourth face-recognition step: it shows its layout and, once lazyLoad has run, wires the next
 * button to open the face capture screen. Tapping the button starts Capture4FaceActivity and
 * closes the host activity.
 */
package com.cylenex.proprietor.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import app.databinding.FaceRecognitionFourBinding;
import app.ui.DebouncedClickListener;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.zxing2.Capture4FaceActivity;

/**
 * 人脸识别第四步
 */
public class FaceRecognitionFourFragment extends BaseFragment<FaceRecognitionFourBinding> {

    public static FaceRecognitionFourFragment newInstance() {
        return new FaceRecognitionFourFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_face_recognition_four;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the loading state and then the content state straight away, since nothing is
        // fetched in between.
        showLoading();
        showContentView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void lazyLoad() {
        initListener();
    }

    /**
     * The listener is attached only when lazyLoad calls this method, so the button does nothing
     * before then.
     */
    public void initListener() {
        bindingView.nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                //跳转到图片验证界面
                startActivity(new Intent(getActivity(), Capture4FaceActivity.class));
                // Finishing the host activity means going back from the capture screen does not
                // return to these steps.
                getActivity().finish();
            }
        });
    }
}
