/*
 * Builds QR code bitmaps with ZXing and post-processes them. createQrCode and createQrCodeNoMargin
 * encode text to a BitMatrix and paint each module black or white into an ARGB_8888 bitmap.
 * addLogoToQrCode draws a scaled logo in the centre of such a bitmap, and trimBitMatrix crops a
 * matrix to the region holding set bits. The methods share no state.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrCodeUtil
{
    public static Bitmap createQrCode(String url, int w, int h, Bitmap logoBitmap)
    {
        try
        {
            // Null or empty text returns null before any encoding.
            if (url == null || "".equals(url))
            {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");// 设置二维码的格式参数
            hints.put(EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);// 容错、纠错级别,H表示最高
            // The matrix size is read back below instead of assuming w and h.
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, w, h, hints);// 生成二维码矩阵信息
            int width = bitMatrix.getWidth();// 取得二维码矩阵宽高
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];// 按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    if (bitMatrix.get(x, y))
                    {
                        // Pixels are stored row by row, so with width 200 the module at x 5, y 2
                        // lands at index 2*200+5 = 405. Black is opaque 0xff000000 and white is
                        // opaque 0xffffffff.
                        pixels[y * width + x] = 0xff000000;
                    }
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            Bitmap bp = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);// 生成二维码图片的格式
            bp.setPixels(pixels, 0, width, 0, 0, width, height);
            return bp;
        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException, so callers must handle a null result.
        return null;
    }

    public static Bitmap addLogoToQrCode(Bitmap qrBitmap, Bitmap logoBitmap)
    {
        // A missing QR bitmap gives null, while a missing or zero-size logo returns the QR bitmap
        // unchanged.
        if (qrBitmap == null)
        {
            return null;
        }
        if (logoBitmap == null)
        {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0)
        {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0)
        {
            return qrBitmap;
        }
        //logo大小为二维码整体大小的1/5
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoWidth;
        // The scale factor above makes the logo one fifth of the QR width. With a 500-pixel code
        // and a 200-pixel logo it is 500/5/200 = 0.5, so the logo is drawn 100 pixels wide.
        Bitmap combinebBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try
        {
            Canvas canvas = new Canvas(combinebBitmap);
            // The QR code is drawn before scaling so it keeps its full size.
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre (250, 250) and drawing at ((500-200)/2, (500-200)/2) =
            // (150, 150) centres the logo: its edges map to 200 and 300. Both axes use the
            // width-based factor, keeping the logo's aspect ratio.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap,
                    (qrBitmapWidth - logoWidth) / 2, (qrBitmapHeight - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            return combinebBitmap;
        }
        catch (Exception e)
        {
            e.getStackTrace();
        }
        return null;
    }


    /**
     * 生成二维码要转换的矩阵数据
     * @param matrix 需要转换的Matrix
     * @return 需要转换的Matrix就是按照顺序排列的
     */
    public static BitMatrix trimBitMatrix(BitMatrix matrix) {
        // ZXing returns {left, top, width, height} of the set bits, and the result is one larger
        // than that width and height. For example, {4, 4, 21, 21} gives a 22 by 22 matrix.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;
        BitMatrix resMatrix = new BitMatrix(resWidth,resHeight);
        resMatrix.clear();
        for(int i = 0;i<resWidth;i++) {
            for(int j = 0;j<resHeight;j++){
                // Bit (i, j) of the result copies bit (i + left, j + top) of the source, shifting
                // the rectangle to the origin.
                if(matrix.get(i+rec[0], j+rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }


    /**
     * 生成QR二维码
     * @param  content 要转换的地址或字符串
     */
    public static Bitmap createQrCodeNoMargin(String content, int widthAndHeight, Bitmap logoBitmap)
    {
        try {

            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
            // MARGIN 0 asks the writer for no quiet zone around the code. No error-correction hint
            // is given, so the writer's default level applies. Unlike createQrCode, content is not
            // screened for null or empty.
            hints.put(EncodeHintType.MARGIN, 0);
            com.google.zxing.Writer writer = new MultiFormatWriter();

            /* 把输入的文本转为二维码 */
            BitMatrix matrix = writer.encode(content,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);

            // Painting follows the same row-major black and white mapping as createQrCode.
            int width = matrix.getWidth();// 取得二维码矩阵宽高
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];// 按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    if (matrix.get(x, y))
                    {
                        pixels[y * width + x] = 0xff000000;
                    }
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            Bitmap bp = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);// 生成二维码图片的格式
            bp.setPixels(pixels, 0, width, 0, 0, width, height);
            return bp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
