/*
 * Third face-recognition step: it shows a fixed layout and does no loading of its own.
 */
package com.cylenex.proprietor.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.databinding.FaceRecognitionThreeBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseFragment;

/**
 * 人脸识别第三步
 */
public class FaceRecognitionThreeFragment extends BaseFragment<FaceRecognitionThreeBinding> {

    public static FaceRecognitionThreeFragment newInstance() {
        return new FaceRecognitionThreeFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_face_recognition_three;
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
