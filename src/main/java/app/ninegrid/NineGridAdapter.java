/*
 * Abstract base that holds the context and image list for a nine-grid view and supplies each
 * cell's image view. Subclasses can change styling or click handling while the data stays here.
 */
package app.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewWrapper;
import com.lzy.ninegrid.R;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: Adapter基类，将NineGridView所要展示的数据和具体样式相互分离</p>
 */
public abstract class NineGridAdapter implements Serializable {

    public Context context;
    public List<ImageInfo> imageInfo;

    public NineGridAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    /**
     * 生成ImageView容器的方式
     *
     * @param context 上下文
     * @return 生成的ImageView
     */
    public ImageView generateImageView(Context context) {
        // Each cell is center-cropped and shows the default color drawable until something else
        // sets an image on it.
        NineGridViewWrapper imageView = new NineGridViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.ic_default_color);
        return imageView;
    }


    /**
     * Does nothing by default; subclasses override it to react to a tap on the cell at index in
     * the given list.
     */
    public void onImageItemClick(Context context, NineGridView nineGridView, int index,
                                    List<ImageInfo> imageInfo) {

    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Replaces the stored reference; the caller's list is kept as is and shared, not copied.
     */
    public void setImageInfoList(List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

}
