/*
 * Records ad events into a shared batch builder and sends that batch on a fixed-rate schedule,
 * gated by a random sample taken once per process. recordEvent starts the schedule on first use,
 * copies the event's fields plus app and OS details into a new event message, and passes it
 * through pk.y and qk.A into pingBuilder. The scheduled executor calls run, which skips an empty
 * batch and otherwise calls sendPing. sendPing serializes pingBuilder into a NetworkRequest and
 * hands it to mi. All instance methods lock on this, so adding events and sending never overlap.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.qk;

import common.DeviceStateProvider;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * CUI 监控器
 * 采集事件和设备信息，封装为Protobuf二进制格式并定期传送到服务器
 */
public final class CuiMonitor implements Runnable {

    private static final String CONTENT_TYPE = "application/x-protobuf";

    /**
     * Null until isEnabled first runs; after that it holds the cached decision for the whole
     * process.
     */
    @GuardedBy("CuiMonitor.class")
    @VisibleForTesting
    public static Boolean sampled;
    /**
     * The batch shared by recordEvent, which adds to it, run, which checks it, and sendPing, which
     * serializes it and then calls qk.z on it.
     */
    public final PingBuilder pingBuilder = qk.x();
    /**
     * Set on the first startScheduling call even when sampling is off, so scheduling is never
     * attempted twice.
     */
    @GuardedBy("this")
    public boolean initialized = false;
    /**
     * appId and deviceState are only filled by startScheduling in a sampled-in process, and
     * recordEvent reads them only after the same cached check passes.
     */
    public String appId;
    public int deviceState;
    public final Context context;
    public final AdRequestInfo appInfo;
    public final SignalSource signals;

    public CuiMonitor(Context context, AdRequestInfo appInfo, SignalSource extraSignals, SignalSource signals) {
        this.context = context;
        this.appInfo = appInfo;
        this.signals = signals;
    }

    /**
     * 广告场景数据采样
     * 每个进程只采样一次，结果缓存
     */
    public static synchronized boolean isEnabled() {
        // Example: with ENABLED true and SAMPLE_RATE 0.1, Math.random() returns a value in [0, 1),
        // so about one process in ten caches true. A rate of 1.0 always gives true and a rate of 0
        // never does. Flag changes made after sampled is set are not seen.
        if (sampled == null) {
            boolean enabled;
            if (!(Boolean) CuiSampling.ENABLED.get()) {
                enabled = false;
            } else {
                double probability = (Double) CuiSampling.SAMPLE_RATE.get();
                enabled = Math.random() < probability;
            }
            sampled = enabled;
        }
        return sampled;
    }

    public final synchronized void recordEvent(@Nullable final CuiEvent event) {
        // Scheduling starts on the first call, before the sampling and null checks, so even a null
        // event triggers it.
        if (!initialized) {
            startScheduling();
        }

        if (!isEnabled()) {
            return;
        }

        if (event == null) {
            return;
        }

        PingBuilder builder = pingBuilder;
        cs adBuilder = pk.w();
        cs eventBuilder = ok.w();

        // 设置事件核心字段
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.L((ok) eventBuilder.c);
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.H((ok) eventBuilder.c, event.success);
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.K((ok) eventBuilder.c, event.timestamp);
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.O((ok) eventBuilder.c);

        // 设置设备和应用信息
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.y((ok) eventBuilder.c, appInfo.versionName);
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.z((ok) eventBuilder.c, appId);
        String osVersion = Build.VERSION.RELEASE;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.A((ok) eventBuilder.c, osVersion);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.B((ok) eventBuilder.c, sdkVersion);

        // 设置事件特定字段
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.M((ok) eventBuilder.c, event.eventCode);
        int retryCount = event.retryCount;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.C((ok) eventBuilder.c, retryCount);
        // The int field is widened to long for ok.D.
        long deviceState = this.deviceState;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.D((ok) eventBuilder.c, deviceState);
        int eventIndex = event.eventIndex;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.N((ok) eventBuilder.c, eventIndex);
        String eventType = event.eventType;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.E((ok) eventBuilder.c, eventType);
        String configValue = event.configValue;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.F((ok) eventBuilder.c, configValue);
        String configReason = event.configReason;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.G((ok) eventBuilder.c, configReason);

        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.I((ok) eventBuilder.c);
        String errorMessage = event.errorMessage;
        if (eventBuilder.d) {
            eventBuilder.l();
            eventBuilder.d = false;
        }
        ok.J((ok) eventBuilder.c, errorMessage);

        // 构建最终PB对象
        if (adBuilder.d) {
            adBuilder.l();
            adBuilder.d = false;
        }
        pk.y((pk) adBuilder.c, (ok) eventBuilder.j());
        if (builder.d) {
            builder.l();
            builder.d = false;
        }
        qk.A((qk) builder.c, (pk) adBuilder.j());
    }

    public final synchronized void startScheduling() {
        if (initialized) {
            return;
        }
        // Marked before the sampling check, so a sampled-out process also returns early on every
        // later call.
        initialized = true;
        if (!isEnabled()) {
            return;
        }
        zzt.zzp();
        this.appId = com.google.android.gms.ads.internal.util.zzt.zzv(this.context);
        this.deviceState = DeviceStateProvider.instance.getState(this.context);

        // Example: a flag value of 30000 gives a first run after 30 s and one every 30 s after
        // that. A value of 0 or below makes scheduleAtFixedRate throw IllegalArgumentException,
        // and since initialized is already true nothing retries.
        int interval = AdSettings.instance.flags.get(AdFlags.CUI_PING_INTERVAL_MS);
        long intervalInMs = (long)interval;

        AdExecutors.scheduledExecutor.scheduleAtFixedRate(this, intervalInMs, intervalInMs, TimeUnit.MILLISECONDS);
    }

    public final synchronized void sendPing() {
        try {
            // 配置化的发送端点
            String pingUrl = AdSettings.instance.flags.get(AdFlags.CUI_PING_URL);
            
            // 构建请求头
            HashMap<String, String> headers = new HashMap<>();
            
            // 序列化PB数据
            byte[] pingData = pingBuilder.j().c();
            NetworkRequest request = new NetworkRequest(pingUrl, 60000, headers, pingData, CONTENT_TYPE);
            
            Binder.getCallingUid();
            new mi(context, appInfo.versionName, signals).zza_8(request);
            // The sent events are cleared, so the next run sends only new ones.
            if (pingBuilder.d) {
                pingBuilder.l();
                pingBuilder.d = false;
            }
            qk.z((qk) pingBuilder.c);

        } catch (Exception e) {
            // A sent batch and error code 3 lead to qk.z on the batch builder. Every other
            // exception is only logged and leaves the batch as it is.
            if (e instanceof RequestException && ((RequestException)e).errorCode == 3) {
                PingBuilder builder = pingBuilder;
                if (builder.d) {
                    builder.l();
                    builder.d = false;
                }
                qk.z((qk) builder.c);
            } else {
                zzt.zzo().f(e, "CuiMonitor.sendCuiPing");
            }
        }
    }

    @Override
    public final synchronized void run() {
        if (!isEnabled()) {
            return;
        }

        // When w() reports zero, run returns without building or sending a request.
        int events = pingBuilder.c.w();
        if (events == 0) {
            return;
        }

        sendPing();
    }
}
