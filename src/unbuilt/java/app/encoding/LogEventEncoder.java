/*
 * Turns a LogEventData into bytes, choosing protobuf for a non-zero format and UTF-8 JSON for
 * zero. Each call first rewrites the shared config object and stores a ConfigSnapshot of it on the
 * transport. The transport is then wrapped in a ModuleBundle and passed to an encoder whose
 * encoders EncoderConfig.CONFIG registers.
 */
package app.encoding;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.auth.model.LogEventData;
import app.gallery2.BaseViewModel;

import config.EncoderConfig;

import json.JsonEncoderBuilder;
import json.JsonValueWriter;

import support.ProtobufEncoder;

public final class LogEventEncoder implements ByteEncoder {
    public final LogEventData transport;
    public final int flags;
    /**
     * Mutated by every encodeToBytes call just before its snapshot is stored on the transport.
     */
    public BaseViewModel config = new BaseViewModel();

    public LogEventEncoder(LogEventData transport, int flags) {
        this.transport = transport;
        SingletonHolder.getInstance();
        this.flags = flags;
    }

    /** Encodes the event as protobuf for a non-zero format, otherwise as UTF-8 JSON. */
    public final byte[] encodeToBytes(int format) {
        // format ^ 1 equals 1 only when format is 0. So 0^1=1 gives enabled true, 1^1=0 gives
        // false and 2^1=3 gives false: only the JSON path sets enabled.
        this.config.enabled = 1 == (format ^ 1);
        BaseViewModel config = this.config;
        config.extraEnabled = Boolean.FALSE;
        // The snapshot is taken after both flags are set, so the transport carries the values
        // chosen for this call's format.
        transport.configSnapshot = new ConfigSnapshot(config);

        try {
            SingletonHolder.getInstance();
            if (format != 0) {
                LogEventData data = this.transport;
                data.getClass();
                ModuleBundle bundle = new ModuleBundle(data);
                HistoryAdapter builder = new HistoryAdapter();
                EncoderConfig.CONFIG.configure(builder);
                // The builder's encoder maps are copied into new HashMaps, so later changes to the
                // builder don't reach this ProtobufEncoder.
                return new ProtobufEncoder(new HashMap<>(builder.objectEncoders), new HashMap<>(builder.valueEncoders), builder.fallbackEncoder, 1).encode(bundle);
            }

            LogEventData data = this.transport;
            data.getClass();
            ModuleBundle bundle = new ModuleBundle(data);
            JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
            EncoderConfig.CONFIG.configure(jsonBuilder);
            // Set after configure, so null values are skipped whatever the configuration chose.
            jsonBuilder.ignoreNullValues = true;
            StringWriter writer = new StringWriter();

            try {
                JsonValueWriter valueWriter = new JsonValueWriter(writer, jsonBuilder.objectEncoders, jsonBuilder.valueEncoders, jsonBuilder.fallbackEncoder, jsonBuilder.ignoreNullValues);
                valueWriter.add(bundle);
                // finish and flush run before the writer is read, so buffered output reaches it.
                // An IOException is swallowed, and whatever text reached the writer is still
                // returned.
                valueWriter.finish();
                valueWriter.jsonWriter.flush();
            } catch (IOException ignored) {
            }

            return writer.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this path only wraps the checked
            // exception in an unchecked one.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

}
