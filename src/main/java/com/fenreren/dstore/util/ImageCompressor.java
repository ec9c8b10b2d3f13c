/*
 * Shrinks photos and returns them as Base64 JPEG text. compressFileForUpload reads the file size
 * and pixel bounds, picks a JPEG quality from the size and a target width and height from the
 * bounds, then hands off to compressToBase64. That method decodes with a size-based inSampleSize
 * from computeSampleSize, scales to the target, turns the image upright from its EXIF orientation
 * and encodes it. Nothing is kept between calls.
 */
package com.fenreren.dstore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageCompressor {
    private static final int SIZE_8M = 8*1024*1024, SIZE_4M = 4*1024*1024, SIZE_2M = 2*1024*1024, SIZE_1M = 1024*1024,
            SIZE_512K = 512*1024, SIZE_256K = 256*1024, SIZE_128K = 128*1024, SIZE_64K = 64*1024;
    public static Bitmap decodeSampledFile(String filename) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        // A missing file yields 0, which the decoder treats like 1, so the image is then decoded
        // at full size.
        int rate = computeSampleSize(filename);
        Log.v("inSampleSize", rate + "");

        options.inSampleSize = rate;
        return BitmapFactory.decodeFile(filename, options);

    }

    /**
     * 返回insamplesize
     * @param pathname
     * @return
     */
    public static int computeSampleSize(String pathname) {
        int rate = 0;
        File selectedFile = new File(pathname);
        if (selectedFile.exists()) {

            int length = (int) selectedFile.length();
            Log.v("之前的File length", length + "");
            // Thresholds go by bytes on disk, not pixels: a 3 MB file gets 8 and a 200 KB file
            // gets 2. The decoder rounds factors down to a power of two, so 12 behaves like 8.
            if (length >= SIZE_8M) {
                rate = 12;
            } else if (length < SIZE_8M && length >= SIZE_4M) {
                rate = 8;
            } else if (length < SIZE_4M && length >= SIZE_2M) {
                rate = 8;
            } else if (length < SIZE_2M && length >= SIZE_1M) {
                rate = 4;
            } else if (length < SIZE_1M && length >= SIZE_512K) {
                rate = 2;
            } else if (length < SIZE_512K && length >= SIZE_256K) {
                rate = 2;
            } else if (length < SIZE_256K && length >= SIZE_128K) {
                rate = 2;
            } else {
                rate = 1;
            }
        }


        return rate;
    }

    /**
     * Read exif rotation.
     * 查询图片的旋转角度
     */
    public static int readExifRotation(String photoPath) {
        int orientation = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(photoPath);
            orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotation tags map to degrees; flipped, transposed, missing or
            // unknown tags give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                default:
                    orientation = 0;
            }

        } catch (IOException e) {
            // If the file can't be read for EXIF data, the error is logged and 0 is returned, so
            // the image is treated as upright.
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Scale, rotate and JPEG-compress a bitmap file. Specify width, height and
     * quality are necessary
     *
     * @param fromFile
     * @param toFile
     * @param width
     * @param height
     * @param quality
     * @return Base64 of the compressed image, or an empty string
     */
    public static String compressToBase64(String fromFile, String toFile,
                                      int width, int height, int quality) {

        Log.v("fromFile", fromFile);
        Log.v("toFile", toFile);
        Log.v("width", width + "");
        Log.v("height", height + "");
        Log.v("quality", quality + "");
        try {
            int degree = readExifRotation(fromFile);

            Log.v("degree", degree+"");

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = computeSampleSize(fromFile);

            Bitmap bitmap = BitmapFactory.decodeFile(fromFile, options);
            if (bitmap != null) {
                int bmpWidth = bitmap.getWidth();
                int bmpHeight = bitmap.getHeight();

                // 缩放图片的尺寸

                float scaleWidth = (float) width / bmpWidth;
                // Scale factors are measured against the already sampled bitmap, so width and
                // height give the exact output size before rotation. Each axis is scaled on its
                // own, so the aspect ratio is kept only if the caller's target keeps it.
                float scaleHeight = (float) height / bmpHeight;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);

                //旋转
                if(degree!=0){
                    // Rotation is appended after scaling, so the target width and height describe
                    // the unrotated frame; a 90 or 270 turn swaps them in the output.
                    if(degree==90)
                        matrix.postRotate(90);
                    else if(degree==180)
                        matrix.postRotate(180);
                    else if(degree==270)
                        matrix.postRotate(270);
                }

                // Filtering is off, so scaling samples the nearest pixel.
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix,
                        false);

                File file = new File(toFile);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                boolean compressed = scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos); // quality
                // is
                // 0-100
                String result = "";
                // If compression fails, result stays empty, the same value returned for decode and
                // I/O failures.
                if (compressed) {
                    baos.flush();
                    // Base64.DEFAULT inserts line breaks into the text.
                    result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

                    baos.close();
                }
                // Both bitmaps are freed before returning. The isRecycled check on the second one
                // covers the case where createBitmap handed back the source itself.
                if (!bitmap.isRecycled())
                    bitmap.recycle();
                if (!scaledBitmap.isRecycled()) {
                    scaledBitmap.recycle();
                }

                return result;
            } else {
                return "";
            }
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }
        return "";
    }


    /**
     * 按文件大小选择压缩质量, 图片在1000*1000以上时缩小尺寸
     *
     * @param fromFile
     * @param toFile
     * @return
     */
    public static String compressFileForUpload(String fromFile, String toFile) {

        File file = new File(fromFile);
        long length = file.length();// 文件的长度
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so the
        // returned bitmap is null and only w and h are used.
        opts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(fromFile, opts);
        int w = opts.outWidth;
        int h = opts.outHeight;
        opts.inJustDecodeBounds = false;


        int quality = 100;

        // Smaller files get higher JPEG quality: 3 MB maps to 50, 100 KB to 80, and anything under
        // 64 KB to 90.
        if (length >= SIZE_8M) {
            quality = 40;
        } else if (length < SIZE_8M && length >= SIZE_4M) {
            quality = 45;
        } else if (length < SIZE_4M && length >= SIZE_2M) {
            quality = 50;
        } else if (length < SIZE_2M && length >= SIZE_1M) {
            quality = 55;
        } else if (length < SIZE_1M && length >= SIZE_512K) {
            quality = 65;
        } else if (length < SIZE_512K && length >= SIZE_256K) {
            quality = 70;
        } else if (length < SIZE_256K && length >= SIZE_128K) {
            quality = 75;
        } else if (length < SIZE_128K && length >= SIZE_64K) {
            quality = 80;
        } else if (length < SIZE_64K) {
            quality = 90;
        }

        // Images under 1000 on either side keep their size. A height of 3000 or more is cut to an
        // eighth, heights from 2001 to 2999 to a quarter, and the rest become height 800 with
        // width kept in ratio, so 1500×2000 becomes 600×800. A 3 MB 4000×3000 file becomes 500×375
        // at quality 50; sample factor 8 also decodes it at 500×375, so the scale is 1.
        if (w >= 1000 && h >= 1000) {
            if (h >= 3000) {
                h /= 8;
                w /= 8;
            } else if (h > 2000 && h < 3000) {
                h /= 4;
                w /= 4;

            } else {
                w = w * 800 / h;
                h = 800;
            }

        }
        return compressToBase64(fromFile, toFile, w, h, quality);

    }
}
