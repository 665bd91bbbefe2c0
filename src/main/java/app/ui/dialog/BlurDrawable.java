/*
 * A ColorDrawable that paints a blurred, downsampled snapshot of a target view and puts its
 * translucent overlay color on top. The constructor sets up RenderScript with radius 12 and
 * downsample factor 8. Each draw can clip to rounded corners, then redraws the target view into a
 * small bitmap, blurs it through RenderScript allocations and scales it back up; ColorDrawable
 * then paints the overlay. The bitmaps and allocations are rebuilt only when the view size or the
 * downsample factor changes, and releaseRenderScript frees the context.
 */
package app.ui.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

public class BlurDrawable extends ColorDrawable {

	/**
	 * Controls all RenderScript use; when false, only the overlay color is drawn.
	 */
	public boolean blurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	public final View targetView;
	public Bitmap outputBitmap;
	public Bitmap inputBitmap;
	public RenderScript renderScript;
	public ScriptIntrinsicBlur blurScript;
	public Allocation outputAllocation;
	public Allocation inputAllocation;
	public Canvas inputCanvas;
	public int downSampleFactor;
	/**
	 * An alpha of 200 out of 255 lets the blur show through the light overlay.
	 */
	public int overlayColor = Color.argb(200, 236, 236, 236);
	public boolean dirty;
	/**
	 * Subtracted from the target view's position when placing the blurred bitmap, so the bitmap
	 * lines up with where this drawable sits.
	 */
	public float offsetX;
	public float offsetY;
	public float cornerRadius = 0;
	public final Path clipPath = new Path();
	public final RectF clipRect = new RectF();
	public int lastWidth;
	public int lastHeight;

	public void setBlurEnabled(boolean enabled) {
		blurSupported = enabled && Build.VERSION.SDK_INT >= 17;
		if (blurSupported && renderScript == null) {
			initRenderScript(targetView.getContext());
		}
	}

	public BlurDrawable(@NonNull View targetView) {
		this.targetView = targetView;
		if (blurSupported) {
			initRenderScript(targetView.getContext());
		}
		setOverlayColor(overlayColor);
	}

	@TargetApi(17)
	private void setBlurRadius(@IntRange(from = 0, to = 25) int blurRadius) {
		if (!blurSupported) {
			return;
		}
		blurScript.setRadius(blurRadius);
	}

	@TargetApi(17)
	public void setDownSampleFactor(@IntRange(from = 0) int factor) {
		if (!blurSupported) {
			return;
		}
		// The factor must be positive, because updateBitmaps divides by it. A change marks dirty,
		// so the buffers are rebuilt on the next draw.
		if (downSampleFactor != factor) {
			downSampleFactor = factor;
			dirty = true;
		}
	}

	public void setOverlayColor(@ColorInt int overlayColor) {
		this.overlayColor = overlayColor;
		setColor(overlayColor);
	}

	@Override
	public void draw(Canvas canvas) {
		// The clip is set before both the blur and the overlay, so both get the rounded corners.
		if (cornerRadius != 0) {
			clipPath.reset();
			clipRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
			clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CCW);
			canvas.clipPath(clipPath);
		}
		if (blurSupported) {
			drawBlurred(canvas);
		}
		super.draw(canvas);
	}

	@TargetApi(17)
	private void drawBlurred(Canvas canvas) {
		if (updateBitmaps()) {
			// inputCanvas is scaled by 1/factor, so the whole view draws into the small bitmap.
			targetView.draw(inputCanvas);
			blur(inputBitmap, outputBitmap);
			canvas.save();
			canvas.translate(targetView.getX() - offsetX, targetView.getY() - offsetY);
			// Scaling by the factor enlarges the blurred bitmap back to about the view's size. A
			// 1080-pixel-wide view at factor 8 gives a 136-pixel bitmap, which is drawn 1088 wide.
			canvas.scale(downSampleFactor, downSampleFactor);
			canvas.drawBitmap(outputBitmap, 0, 0, null);
			canvas.restore();
		}
	}

	private boolean updateBitmaps() {
		int width = targetView.getWidth();
		int height = targetView.getHeight();
		if (inputCanvas == null || dirty || lastWidth != width || lastHeight != height) {
			dirty = false;
			lastWidth = width;
			lastHeight = height;
			// Trace: width 1080 at factor 8 gives 135, which the following step turns into 135 - 3
			// + 4 = 136; height is handled the same way.
			int scaleWidth = width / downSampleFactor;
			int scaleHeight = height / downSampleFactor;
			// Round up to a multiple of 4
			scaleWidth = scaleWidth - scaleWidth % 4 + 4;
			scaleHeight = scaleHeight - scaleHeight % 4 + 4;
			if (outputBitmap == null || outputBitmap.getWidth() != scaleWidth || outputBitmap.getHeight() != scaleHeight) {
				inputBitmap = Bitmap.createBitmap(scaleWidth, scaleHeight, Bitmap.Config.ARGB_8888);
				if (inputBitmap == null) {
					return false;
				}

				outputBitmap = Bitmap.createBitmap(scaleWidth, scaleHeight, Bitmap.Config.ARGB_8888);

				if (outputBitmap == null) {
					return false;
				}
			}
			// A new canvas on each rebuild keeps its scale from compounding and picks up a changed
			// factor.
			inputCanvas = new Canvas(inputBitmap);
			inputCanvas.scale(1.f / downSampleFactor, 1.f / downSampleFactor);

			// Allocations will be used to send data to RenderScript
			inputAllocation = Allocation.createFromBitmap(
					renderScript,
					inputBitmap,
					Allocation.MipmapControl.MIPMAP_NONE,
					Allocation.USAGE_SCRIPT);

			// Uses the same type as the input, so the blur writes one output pixel for each input
			// pixel.
			outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
		}
		return true;
	}

	@TargetApi(17)
	public void releaseRenderScript() {
		if (!blurSupported) {
			return;
		}
		// The field keeps its reference afterwards, so setBlurEnabled(true) does not create a new
		// context.
		if (renderScript != null) {
			renderScript.destroy();
		}
	}

	public void setCornerRadius(float cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	@TargetApi(17)
	private void blur(Bitmap inputBitmap, Bitmap outputBitmap) {
		if (!blurSupported) {
			return;
		}

		inputAllocation.copyFrom(inputBitmap);
		blurScript.setInput(inputAllocation);
		blurScript.forEach(outputAllocation);
		outputAllocation.copyTo(outputBitmap);
	}

	@TargetApi(17)
	private void initRenderScript(Context context) {
		renderScript = RenderScript.create(context);
		// U8_4 matches the four bytes per pixel of the ARGB_8888 bitmaps.
		blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
		setBlurRadius(12);
		setDownSampleFactor(8);
	}

	public BlurDrawable(Window window) {
		this(window.getDecorView());
	}

	public BlurDrawable(Activity activity) {
		this(activity.getWindow());
	}

	public View getTargetView() {
		return targetView;
	}

	@TargetApi(17)
	public void setOffset(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
}
