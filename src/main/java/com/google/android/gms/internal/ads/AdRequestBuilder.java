/*
 * Collects facts about one ad request and turns them into an AdRequestRecord. These facts are the
 * app name and version, mediation and request ids, error details, network type, an orientation
 * code, and start and load times from the elapsed-realtime clock. begin records network type,
 * orientation and start time, end records the load time, and the setters fill in the rest. State
 * changes run under the instance lock. build succeeds once and fills in any start or end step that
 * was skipped.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

import client.ClientRegistry;
import client.ResultParcel;
import services.ServiceLocator;
import text.TextSplitter;

public final class AdRequestBuilder implements RequestRecordBuilder {
    /**
     * Set by the first build, after which every later build returns null.
     */
    public boolean built = false;
    public boolean initialized = false;

    public String appName = "";
    public String appVersion = "";
    public String mediationId = "";
    public String requestId = "";
    public String errorLine = "";
    public String errorHash = "";
    public String filterType = "";
    public final Context context;
    public int networkType = 0;
    public final int adFormat;

    public long initTime = 0;
    /**
     * A value of -1 means no load time has been recorded yet; build checks for a negative value.
     */
    public long loadTime = -1;
    public boolean verified = false;
    public int adType = 2;
    /**
     * Holds the orientation code computed in markInitialized and is 2 until then.
     */
    public int running = 2;

    public AdRequestBuilder(Context context, int adFormat) {
        this.context = context;
        this.adFormat = adFormat;
    }

    public final synchronized void markInitialized() {
        ServiceLocator services = ServiceLocator.instance;
        // Asks the shared device-info service for the current network type of this context.
        networkType = services.deviceInfo.networkType(context);
        Resources resources = context.getResources();
        // 2 when no resources or configuration is available, 4 in landscape, otherwise 3.
        int orientationCode = 2;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null)
                orientationCode = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 3;
        }
        this.running = orientationCode;
        // Start time on a clock that counts from boot, including sleep, and is unaffected by
        // wall-clock changes.
        this.initTime = SystemClock.elapsedRealtime();
        this.initialized = true;
    }

    public final synchronized void markLoaded() {
        this.loadTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final synchronized boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public final RequestRecordBuilder begin() {
        // Starting a record and marking it initialized are the same step. build calls
        // markInitialized itself if this was skipped.
        markInitialized();
        return this;
    }

    @Override
    public final RequestRecordBuilder end() {
        markLoaded();
        return this;
    }

    @Override
    public final synchronized RequestRecordBuilder setResponseInfo(ResultParcel info) {
        if (info.responseBinder != null) {
            // The binder is cast directly, so it must be a ResponseDetails. Empty values leave any
            // earlier name or version in place.
            ResponseDetails details = (ResponseDetails) info.responseBinder;
            if (!TextUtils.isEmpty(details.appName))
                this.appName = details.appName;
            if (!TextUtils.isEmpty(details.appVersion))
                this.appVersion = details.appVersion;
        }
        return this;
    }

    @Override
    public final synchronized RequestRecordBuilder setResult(LoadResult result) {
        if (!TextUtils.isEmpty(result.summary.appName))
            this.appName = result.summary.appName;
        // Keeps the version of the first item that has a non-empty one. For example, items with
        // versions "", "2" and "3" give "2".
        for (LoadItem item : (List<LoadItem>) result.items) {
            if (!TextUtils.isEmpty(item.appVersion)) {
                this.appVersion = item.appVersion;
                break;
            }
        }
        return this;
    }

    @Override
    public final synchronized RequestRecordBuilder setError(Throwable throwable) {
        // Error details are kept only while the reportDetails flag holds true. Otherwise both
        // error fields keep their previous values.
        if (((Boolean) ClientRegistry.instance.flagStore.get(ConfigFlags.reportDetails)).booleanValue()) {
            // Hashes the whole formatted throwable with SHA-256 and hex-encodes it, so identical
            // traces give identical hashes.
            this.errorHash = HexEncoding.encode(Digests.digest(ThrowableFormatter.format(throwable), "SHA-256"));
            String stackTrace = ThrowableFormatter.format(throwable);
            TextSplitter splitter = TextSplitter.forSeparator(new SingleCharMatcher('\n'));
            // Keep only the first line of the stack trace
            this.errorLine = (String) splitter.splitIterator(stackTrace).next();
        }
        return this;
    }

    @Override
    public final synchronized RequestRecordBuilder setVerified(boolean value) {
        verified = value;
        return this;
    }

    @Override
    public final synchronized RequestRecordBuilder setAdType(int value) {
        this.adType = value;
        return this;
    }

    @Override
    public final synchronized RequestRecordBuilder setMediationId(String value) {
        this.mediationId = value;
        return this;
    }

    @Override
    public final RequestRecordBuilder setFilterType(String value) {
        synchronized (this) {
            ConfigFlag flag = ConfigFlags.reportDetails;
            ClientRegistry registry = ClientRegistry.instance;
            // Follows the same flag as setError: with reporting off, the filter type stays empty.
            if (((Boolean) registry.flagStore.get(flag)).booleanValue()) {
                this.filterType = value;
            }
        }
        return this;
    }

    @Override
    public final synchronized RequestRecordBuilder setRequestId(String value) {
        this.requestId = value;
        return this;
    }

    @Override
    public final boolean hasMediationId() {
        // True for any non-empty id. Null counts as empty.
        return !TextUtils.isEmpty(this.mediationId);
    }

    @Override
    public final synchronized AdRequestRecord build() {
        // A second call returns null rather than another record, so callers must keep the first
        // result.
        if (built) {
            return null;
        }
        built = true;

        // Fills in start and load times if begin or end were skipped, so the record never carries
        // the -1 load-time marker.
        if (!initialized) {
            markInitialized();
        }
        if (loadTime < 0) {
            markLoaded();
        }
        // Passes the builder itself to the record's constructor.
        return new AdRequestRecord(this);
    }
}
