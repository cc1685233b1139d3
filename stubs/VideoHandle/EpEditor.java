package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for EpMedia's VideoHandle.EpEditor (ffmpeg through JNI in the real library): each call
 * builds the ffmpeg command it stands for and runs Debian's ffmpeg as a process on a worker thread.
 * Progress is read from ffmpeg's "-progress" output against the expected output duration (taken
 * from the input with ffprobe); onSuccess when ffmpeg exits 0 and wrote the file, else onFailure.
 */
public class EpEditor {

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public enum PTS {ALL}

    /** Runs the filters and drawings of epVideo on its input. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        String in = epVideo.videoPath, out = outputOption.outPath;
        List<String> cmd = cmd("-i", in);
        if (!epVideo.draws.isEmpty()) {
            StringBuilder fc = new StringBuilder("[0:v]").append(epVideo.filter.length() > 0 ? epVideo.filter : "null").append("[v0]");
            String prev = "[v0]";
            for (int i = 1; i <= epVideo.draws.size(); i++) {
                EpDraw d = epVideo.draws.get(i - 1);
                cmd.addAll(Arrays.asList("-i", d.picPath));
                String rot = d.rotate == 0 ? "" : String.format(Locale.US, ",rotate=%1$f*PI/180:c=none:ow=rotw(%1$f*PI/180):oh=roth(%1$f*PI/180)", d.rotate);
                fc.append(String.format(Locale.US, ";[%d:v]format=rgba,scale=%d:%d%s[o%d]", i, (int) d.picWidth, (int) d.picHeight, rot, i));
                fc.append(String.format(Locale.US, ";%s[o%d]overlay=%d:%d[v%d]", prev, i, d.picX, d.picY, i));
                prev = "[v" + i + "]";
            }
            cmd.addAll(Arrays.asList("-filter_complex", fc.toString(), "-map", prev, "-map", "0:a?"));
        } else if (epVideo.filter.length() > 0) {
            cmd.addAll(Arrays.asList("-vf", epVideo.filter.toString()));
        }
        run(cmd, in, 1f, out, listener);
    }

    /** Scales the video to width x height (<= 0: keeps the source size) at bitrate bit/s (<= 0: default). */
    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener listener) {
        List<String> cmd = cmd("-i", in);
        if (width > 0 || height > 0) {
            cmd.addAll(Arrays.asList("-vf", "scale=" + even(width) + ":" + even(height)));
        }
        if (bitrate > 0) cmd.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
        run(cmd, in, 1f, out, listener);
    }

    /** A GIF of frameRate frames a second, width x height (<= 0: source size), played speed times as fast. */
    public static void video2Gif(String in, String out, int frameRate, int width, int height, float speed, OnEditorListener listener) {
        String vf = String.format(Locale.US, "setpts=PTS/%f,fps=%d", speed, frameRate);
        if (width > 0 && height > 0) vf += ",scale=" + width + ":" + height;
        run(cmd("-i", in, "-vf", vf, "-an"), in, 1f / speed, out, listener);
    }

    /** Plays the video backwards (videoReverse) and/or its sound (audioReverse, if it has any). */
    public static void reverse(String in, String out, boolean videoReverse, boolean audioReverse, OnEditorListener listener) {
        List<String> cmd = cmd("-i", in);
        if (videoReverse) cmd.addAll(Arrays.asList("-vf", "reverse"));
        if (audioReverse && hasAudio(in)) cmd.addAll(Arrays.asList("-af", "areverse"));
        run(cmd, in, 1f, out, listener);
    }

    /**
     * Lays the audio under the video for its whole length: the video's own sound (padded) at
     * videoVolume, the music (looped) at audioVolume.
     */
    public static void music(String videoIn, String audioIn, String out, float videoVolume, float audioVolume, OnEditorListener listener) {
        List<String> cmd = cmd("-i", videoIn, "-stream_loop", "-1", "-i", audioIn);
        if (hasAudio(videoIn)) {
            String fmt = "aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo";
            cmd.addAll(Arrays.asList("-filter_complex", String.format(Locale.US,
                    "[0:a]%1$s,volume=%2$f,apad[a0];[1:a]%1$s,volume=%3$f[a1];[a0][a1]amix=inputs=2:duration=first[aout]",
                    fmt, videoVolume, audioVolume), "-map", "0:v:0", "-map", "[aout]", "-shortest"));
        } else {
            cmd.addAll(Arrays.asList("-map", "0:v:0", "-map", "1:a:0", "-af", String.format(Locale.US, "volume=%f", audioVolume), "-shortest"));
        }
        run(cmd, videoIn, 1f, out, listener);
    }

    /** Plays the video and its sound (if any) times as fast (pts ALL). */
    public static void changePTS(String in, String out, float times, PTS pts, OnEditorListener listener) {
        // pts is not read: picture and sound always change together, where EpMedia's PTS also
        // takes VIDEO or AUDIO alone.
        List<String> cmd = cmd("-i", in, "-vf", String.format(Locale.US, "setpts=PTS/%f", times));
        if (hasAudio(in)) {
            float t = times;
            StringBuilder af = new StringBuilder();
            // atempo takes 0.5 at the least
            for (; t < 0.5f; t /= 0.5f) af.append("atempo=0.5,");
            cmd.addAll(Arrays.asList("-af", af.append(String.format(Locale.US, "atempo=%f", t)).toString()));
        }
        run(cmd, in, 1f / times, out, listener);
    }

    private static List<String> cmd(String... args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(Arrays.asList(args));
        return cmd;
    }

    private static int even(int size) {
        return size > 0 ? Math.max(2, size & ~1) : -2;
    }

    /** The encoders for the output's container (Debian's ffmpeg would pick H.263 for 3gp, which allows few sizes). */
    private static List<String> encoders(String out) {
        String ext = out.substring(out.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "gif":
                return new ArrayList<>();
            case "avi":
                return Arrays.asList("-c:v", "mpeg4", "-q:v", "4", "-pix_fmt", "yuv420p", "-c:a", "libmp3lame");
            case "flv":
                return Arrays.asList("-c:v", "flv", "-q:v", "4", "-pix_fmt", "yuv420p", "-c:a", "libmp3lame", "-ar", "44100");
            default:
                return Arrays.asList("-c:v", "libx264", "-preset", "superfast", "-pix_fmt", "yuv420p", "-c:a", "aac");
        }
    }

    private static boolean hasAudio(String path) {
        return !probe(path, "-select_streams", "a", "-show_entries", "stream=index").isEmpty();
    }

    /** Duration of a media file in seconds, 0 if unknown. */
    private static float duration(String path) {
        try {
            return Float.parseFloat(probe(path, "-show_entries", "format=duration"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String probe(String path, String... args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error", "-of", "csv=p=0"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(path);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            StringBuilder sb = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) sb.append(line.trim());
            }
            return p.waitFor() == 0 ? sb.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Starts ffmpeg on a worker thread; outSeconds = input duration x durationFactor drives the progress. */
    private static void run(List<String> cmd, String in, float durationFactor, String out, OnEditorListener listener) {
        Thread thread = new Thread(() -> {
            boolean ok = false;
            StringBuilder log = new StringBuilder();
            try {
                if (in == null || !new File(in).isFile() || out == null) throw new IllegalArgumentException("no input or output: " + in);
                File outFile = new File(out);
                if (outFile.getParentFile() != null) outFile.getParentFile().mkdirs();
                cmd.addAll(encoders(out));
                cmd.add(out);
                float outSeconds = duration(in) * durationFactor;
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    for (String line; (line = r.readLine()) != null; ) {
                        if (line.startsWith("out_time_us=") && outSeconds > 0) {
                            try {
                                float done = Long.parseLong(line.substring(12)) / 1e6f / outSeconds;
                                listener.onProgress(Math.max(0f, Math.min(1f, done)));
                            } catch (NumberFormatException ignored) {
                                // "N/A" before the first frame
                            }
                        } else if (!line.contains("=") || line.startsWith("[")) {
                            log.append(line).append('\n');
                        }
                    }
                }
                ok = p.waitFor() == 0 && outFile.length() > 0;
            } catch (Exception e) {
                log.append(e);
            }
            if (ok) {
                listener.onSuccess();
            } else {
                System.err.println("EpEditor: failed " + cmd + "\n" + log);
                listener.onFailure();
            }
        }, "EpEditor");
        thread.start();
    }
}
