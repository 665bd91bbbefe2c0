/*
 * Second face-recognition step: it shows a fixed layout and does no loading of its own.
 */
package com.cylenex.proprietor.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.databinding.FaceRecognitionTwoBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseFragment;

/**
 * 人脸识别的第二步
 */
public class FaceRecognitionTwoFragment extends BaseFragment<FaceRecognitionTwoBinding> {

    public static FaceRecognitionTwoFragment newInstance() {
        return new FaceRecognitionTwoFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_face_recognition_two;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Switches from loading to content at once because no data is requested.
        showLoading();
        showContentView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * No lazy work is done here; the step shows only its layout.
     */
    @Override
    public void lazyLoad() {

    }
}
