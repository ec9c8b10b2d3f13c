// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): multipart picture
// and file uploads (parts named "file", kept in memory and served back under /upload/…), and the
// placeholder pictures under /img/… that the data's image URLs name (a plain coloured PNG each).
package stubserver;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.List;
import javax.imageio.ImageIO;

final class Media {
    static final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    static final Map<String, byte[]> pngs = new HashMap<>();
    static int counter;

    private Media() {}

    /** Saves each uploaded file and answers the JSON array of {BigPicture,SmallPicture} the app expects. */
    static synchronized String upload(String name, String contentType, byte[] body, String base) {
        List<Object> out = new ArrayList<>();
        for (byte[][] part : parts(contentType, body)) {
            String head = new String(part[0], StandardCharsets.UTF_8);
            if (!head.contains("name=\"file\"") && !head.contains("filename=")) continue;
            String ext = ".jpg";
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"[^\"]*(\\.[A-Za-z0-9]{1,5})\"").matcher(head);
            if (m.find()) ext = m.group(1).toLowerCase();
            String path = "/upload/" + name + "/" + (++counter) + ext, small = "/upload/" + name + "/" + counter + "_s" + ext;
            files.put(path, part[1]);
            files.put(small, part[1]);
            int w = 0, h = 0;
            try { BufferedImage img = ImageIO.read(new ByteArrayInputStream(part[1])); if (img != null) { w = img.getWidth(); h = img.getHeight(); } } catch (Exception ignored) {}
            // the app reads an upload's answer either way (e.g. CommentPictureUpload): {BigPicture,SmallPicture} or
            // UploadImgBean's {PicturePath,SmallPicturePath,PicturePathURL,SmallPicturePathURL} (feedback)
            out.add(Json.o("BigPicture", Json.o("Path", "~" + path, "High", h, "Width", w),
                    "SmallPicture", Json.o("Path", "~" + small, "High", h, "Width", w),
                    "PicturePath", path.substring(1), "SmallPicturePath", small.substring(1), "PicturePathURL", "~" + path, "SmallPicturePathURL", "~" + small));
            Server.log("upload " + name + ": " + part[1].length + " bytes -> " + base + path);
        }
        if (out.isEmpty()) return Json.str(Json.fail("沒有收到文件 (no file part)"));
        // the résumé photo, attachment and physical card photo uploads answer one object with the file's path under the host
        if (bare(name))
            return Json.str(Json.o("Path", "upload/" + name + "/" + counter + String.valueOf(((Map<?, ?>) ((Map<?, ?>) out.get(out.size() - 1)).get("BigPicture")).get("Path")).replaceAll("^.*/\\d+", "")));
        return Json.str(out);
    }

    /** Uploads answered with a bare {"Path":…} (AddEntityCardFrontUploadResultRunnable, PictureUploadResultTask). */
    static boolean bare(String name) {
        return name.equalsIgnoreCase("SVUserPictureUpload") || name.equalsIgnoreCase("UserSVFilesUpload") || name.equalsIgnoreCase("RealCardPictureUpload");
    }

    /** Splits a multipart body into {headers, content} pairs. */
    static List<byte[][]> parts(String contentType, byte[] body) {
        List<byte[][]> out = new ArrayList<>();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return out;
        String b = contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd > 0 && hEnd < next) {
                int cEnd = next - 2 >= hEnd + 4 ? next - 2 : next;
                out.add(new byte[][]{Arrays.copyOfRange(body, start, hEnd), Arrays.copyOfRange(body, hEnd + 4, cEnd)});
            }
            pos = next;
        }
        return out;
    }

    static int indexOf(byte[] hay, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (hay[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small PNG whose colours follow the path, so different pictures look different. */
    static synchronized byte[] png(String path) throws IOException {
        byte[] cached = pngs.get(path);
        if (cached != null) return cached;
        int h = path.hashCode();
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(h & 0xffffff), 240, 160, new Color((h * 31 + 0x7f7f7f) & 0xffffff)));
        g.fillRect(0, 0, 240, 160);
        g.setColor(new Color(255, 255, 255, 160));
        g.fillOval(80, 40, 80, 80);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        pngs.put(path, o.toByteArray());
        return o.toByteArray();
    }
}
