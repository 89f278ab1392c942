/*
 * Bundles three untyped slots and an int tag into one object: each constructor decides what the
 * slots hold, and each method casts them back under that meaning. The byte-array constructor
 * derives two AES subkeys, and compute then uses them to build a truncated MAC. The Context
 * constructor stores a URL and an optional Dispatcher; fetch, then parseResponse, use them to
 * download JSON or zip data, optionally cache it on disk and load a Result. Other methods collect
 * zip entries, route drawables to transcoders, submit token requests, write credential JSON, read
 * or write a field reflectively and print text chosen by the tag.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.oblanex.AppDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.api.Client;
import app.auth.model.Callback;
import app.auth.model.Event;
import app.auth.model.Handler;
import app.auth.model.JsonSource;
import app.auth.model.KeyValidator;
import app.auth.model.MacFunction;
import app.auth.model.Request;
import app.auth.model.CipherProvider;
import app.auth.model.TokenEvent;

import util.CoroutineUtils;

import app.codec.Adapter;

import app.core.Dispatcher;
import app.export.format.FileExtension;
import app.transport.backend.EntryCollector;
import app.util2.Connection;
import animation.Pair;
import archive.Collector;
import archive.Filter;
import archive.Scanner;
import bitmap.BitmapWrapper;
import composition.Loader;
import composition.Result;
import composition.Source;
import errors.StatusParser;
import gif.AnimatedDrawable;
import logging.Log;
import model.Item;
import pool.BitmapCache;
import reflection.ReflectionException;
import transcode.Transcoder;

public class Payload implements Transcoder, JsonSource, MacFunction, Handler, Collector {

    /**
     * The slots have no declared type, so a method works only on a Payload built by the
     * constructor that fills the slots the way that method casts them.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Each constructor sets this, but only toString reads it; 0 and 12 get custom text and every
     * other value falls back to Object.toString.
     */
    public int tag;

    public Payload()
    {
        // putAndGet overwrites this Pair; tertiary stays null here, so putAndGet on this instance
        // returns null.
        this.primary = new Pair();

        this.tag = 4;
        this.tertiary = null;
    }

    public Payload(Context context, String url, String cacheStyle)
    {
        this.tag = 3;

        // The application context is kept instead of the passed one, and the Dispatcher is built
        // from it as well.
        Context context2 = context.getApplicationContext();
        this.primary = context2;
        this.secondary = url;

        // Only whether cacheStyle is null matters: null disables disk caching in parseResponse,
        // and any other string enables it.
        if (cacheStyle == null) {
            this.tertiary = null;
        } else {
            this.tertiary = new Dispatcher(context2);
        }
    }

    public Payload(Intent intent)
    {
        // Delegates with tag 0, so toString later prints the Intent's data URI, action and MIME
        // type.
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    public Payload(Object primary, Object secondary, Object tertiary, int tag)
    {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Same fields as the four-argument form, but tertiary comes first; the trailing int is ignored
     * and only makes the signature different.
     */
    public Payload(Object tertiary, Object primary, Object secondary, int tag, int foobar)
    {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public Payload(String primary)
    {
        this.primary = primary;

        this.tag = 9;
    }

    /**
     * The argument is ignored and all three slots stay null; String, List, Source, Intent and
     * byte[] arguments resolve to their more specific overloads instead.
     */
    public Payload(Object generatorBase)
    {
        this.tag = 10;
    }

    public Payload(List list)
    {
        // Keeps the source list in tertiary and fills primary and secondary as parallel lists.
        // Index i of each holds the method and count snapshots of element i, and every element
        // must be an Item or the cast throws.
        this.tertiary = list;
        this.primary = new ArrayList(list.size());
        this.tag = 2;

        this.secondary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.primary).add(((Item) list.get(i)).method.snapshot());
            ((List) this.secondary).add(((Item) list.get(i)).count.snapshot());
        }
    }

    public Payload(Source source)
    {
        this.primary = new Pair();

        this.tag = 4;
        this.tertiary = source;
    }

    public Payload(byte[] key) throws GeneralSecurityException {

        this.tag = 7;

        // compute depends on this constructor, because it reads the key from primary and the two
        // subkeys from secondary and tertiary.
        KeyValidator.validateLength(key.length);
        this.primary = new SecretKeySpec(key, "AES");
        Cipher cipher = createCipher();
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, (SecretKey) this.primary);

        // derive the two CMAC subkeys from the encrypted zero block
        byte[] subkey1 = CoroutineUtils.doubleBlock(cipher.doFinal(new byte[16]));
        this.secondary = subkey1;
        // The second subkey is derived from the first, not from the cipher output again.
        this.tertiary = CoroutineUtils.doubleBlock(subkey1);
    }

    /**
     * Reads the whole error body, appending '\n' after every line, so a non-empty result always
     * ends with a newline.
     */
    public static String readErrorStream(HttpURLConnection connection) throws IOException
    {
        // Calling getResponseCode first makes the request complete before the error stream is
        // requested.
        connection.getResponseCode();
        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String line = br.readLine();
                if (line != null) {
                    sb.append(line);
                    sb.append('\n');
                } else {
                    break;
                }
            }
            return sb.toString();
        } catch (Exception e2) {
            throw e2;
        } finally {
            try {
                br.close();
            } catch (Exception e3) {
            }
        }
    }

    /**
     * Returns an AES/ECB/NoPadding cipher from CipherProvider only when AppDatabase.isFipsMode(1)
     * returns true; otherwise it throws.
     */
    public static Cipher createCipher() throws GeneralSecurityException {
        if (AppDatabase.isFipsMode(1)) {
            return (Cipher) CipherProvider.factory.create("AES/ECB/NoPadding");
        }
        throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }

    @Override
    public final void collect(ZipFile zipFile, HashSet zipEntries) throws IOException {
        Pattern pattern = Scanner.pattern;
        HashSet hashSet = new HashSet();
        ((Scanner) this.tertiary).scan((Filter) this.secondary, zipEntries, new EntryCollector(hashSet, (Filter) this.secondary, zipFile));
        ((Set) this.primary).addAll(hashSet);
    }

    @Override
    public final byte[] compute(int tagLength, byte[] data) throws GeneralSecurityException {
        // A negative tagLength passes this check and then fails in Arrays.copyOf.
        if (tagLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }

        byte[] mac = null;
        Cipher cipher = createCipher();
        cipher.init(1, (SecretKey) this.primary);

        // a complete last block is xored with the first subkey, a partial one is padded and xored with the second
        int max = Math.max(1, (int) Math.ceil(data.length / 16.0d));
        if (max * 16 == data.length) {
            mac = CoroutineUtils.xor(data, (max - 1) * 16, (byte[]) this.secondary, 0, 16);
        } else {
            byte[] x = Arrays.copyOfRange(data, (max - 1) * 16, data.length);
            int oLen = x.length;
            if (oLen >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            byte[] padded = Arrays.copyOf(x, 16);
            // Byte.MIN_VALUE is 0x80, written right after the tail; the rest stays zero. For the
            // 20-byte example, index 4 gets 0x80.
            padded[oLen] = Byte.MIN_VALUE;
            mac = CoroutineUtils.xor(padded, (byte[]) this.tertiary);
        }
        byte[] result = new byte[16];
        // Runs max - 1 times, over every block except the last; for 20 bytes it encrypts only
        // bytes 0 to 15.
        for (int i = 0; i < max - 1; i++) {
            result = cipher.doFinal(CoroutineUtils.xor(result, 0, data, i * 16, 16));
        }
        return Arrays.copyOf(cipher.doFinal(CoroutineUtils.xor(mac, result)), tagLength);
    }

    public Object getTertiary() {
        return this.tertiary;
    }

    /**
     * Downloads the URL in secondary. A non-200 response or an error stream yields a Result
     * holding an IllegalArgumentException with the code and body, and other exceptions inside the
     * try are also wrapped in a Result instead of thrown.
     */
    public final Result fetch() throws IOException {
        Log.debug();
        // Opening the connection is outside the try, so a malformed URL or a failed openConnection
        // is thrown, not wrapped.
        HttpURLConnection connection = (HttpURLConnection) new URL((String) this.secondary).openConnection();
        connection.setRequestMethod("GET");
        try {
            connection.connect();
            if (connection.getErrorStream() != null || connection.getResponseCode() != 200) {
                String error = readErrorStream(connection);
                return new Result<>(new IllegalArgumentException("Unable to fetch " + ((String) this.secondary) + ". Failed with " + connection.getResponseCode() + "\n" + error));
            }
            Result fetchResult = parseResponse(connection);
            if (fetchResult.value != null) {
                Log.debug();
            } else {
                Log.debug();
            }
            return fetchResult;
        } catch (Exception e) {
            return new Result<>(e);
        } finally {
            // Disconnects on every path inside the try, including returns and wrapped exceptions.
            connection.disconnect();
        }
    }

    /**
     * Overwrites both halves of the Pair in primary and returns tertiary, which is the Source for
     * the Source constructor and null for the no-argument one.
     */
    public final Object putAndGet(Object k, Object v) {

        Pair pair = (Pair) this.primary;
        pair.first = k;
        pair.second = v;

        return getTertiary();
    }

    /**
     * Picks the loader from the content type, which defaults to JSON when absent, and with a
     * Dispatcher in tertiary writes the stream to the cache first and parses the file, passing the
     * URL as the cache key.
     */
    public final Result parseResponse(HttpURLConnection connection) throws IOException {
        String contentType = connection.getContentType();
        if (contentType == null) {
            contentType = "application/json";
        }
        // Only a content type containing "application/zip" selects the zip path; every other type,
        // such as text/plain, is parsed as JSON.
        boolean isZip = contentType.contains("application/zip");
        Log.debug();
        Result fetchResult = null;
        FileExtension extension = FileExtension.ZIP;
        if (!isZip) {
            extension = FileExtension.JSON;
            if (this.tertiary == null) {
                fetchResult = Loader.fromJson(connection.getInputStream(), null);
            } else {
                File file = ((Dispatcher) this.tertiary).writeToCache((String) this.secondary, connection.getInputStream(), extension);
                fetchResult = Loader.fromJson(new FileInputStream(new File(file.getAbsolutePath())), (String) this.secondary);
            }
        } else if (this.tertiary == null) {
            fetchResult = Loader.fromZip(new ZipInputStream(connection.getInputStream()), null);
        } else {
            File file2 = ((Dispatcher) this.tertiary).writeToCache((String) this.secondary, connection.getInputStream(), extension);
            fetchResult = Loader.fromZip(new ZipInputStream(new FileInputStream(file2)), (String) this.secondary);
        }
        // Finalizes the cache only after a successful load, so a failed parse leaves the file
        // under its built name.
        if (this.tertiary != null && fetchResult.value != null) {
            String cacheFileName = Dispatcher.buildCacheFileName((String) this.secondary, extension, true);
            File temporaryFile = new File(((Dispatcher) this.tertiary).getNetworkCacheDir(), cacheFileName);
            // Removes every ".temp" from the whole absolute path, including directory names, not
            // only the suffix.
            File file3 = new File(temporaryFile.getAbsolutePath().replace(".temp", ""));
            boolean renamed = temporaryFile.renameTo(file3);
            file3.toString();
            Log.debug();
            // A failed rename is only logged; the loaded Result is still returned.
            if (!renamed) {
                StringBuilder sb = android.support.v4.media.a_2.o("Unable to rename cache file ");
                sb.append(temporaryFile.getAbsolutePath());
                sb.append(" to ");
                sb.append(file3.getAbsolutePath());
                sb.append(".");
                Log.warning(sb.toString());
            }
        }
        return fetchResult;
    }

    @Override
    public final void handleEvent(Event event) {
        Request request = (Request) this.primary;
        request.body = ((TokenEvent) event).value;
        ((Client) ((Connection) this.tertiary).client).submit(request, new Callback(this, 3, this));
    }

    @Override
    public final void onFailure(String response) {
        // Parses the response text into a Status and hands it to the object in secondary.
        Status status = StatusParser.parse(response);
        ((androidx.appcompat.widget.l_2) this.secondary).p(status);
    }

    @Override
    public final l4.v_2 transformDrawable(l4.v_2 resource, i4.h_2 options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transcoder) secondary).transformDrawable(BitmapWrapper.create(((BitmapDrawable) drawable).getBitmap(), (BitmapCache) primary), options);
        } else if (drawable instanceof AnimatedDrawable) {
            return ((Transcoder) tertiary).transformDrawable(resource, options);
        } else {
            return null;
        }
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();

        String str = (String) this.secondary;
        if (str != null)
            json.put("email", str);

        str = (String) this.tertiary;
        if (str != null)
            json.put("password", str);

        str = (String) this.primary;
        if (str != null)
            json.put("tenantId", str);

        return json.toString();
    }

    @Override
    public final String toString() {
        switch (this.tag) {
            case 0:
                // Output looks like "NavDeepLinkRequest{ uri=... action=... mimetype=... }", and
                // each part is omitted when its slot is null.
                StringBuilder sb = android.support.v4.media.a_2.q("NavDeepLinkRequest", "{");

                Uri uri = (Uri) this.primary;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }

                String str = (String) this.secondary;
                if (str != null) {
                    sb.append(" action=");
                    sb.append(str);
                }

                str = (String) this.tertiary;
                if (str != null) {
                    sb.append(" mimetype=");
                    sb.append(str);
                }

                sb.append(" }");
                String sb2 = sb.toString();
                lg.j_2.e("sb.toString()", sb2);
                return sb2;
            case 12:
                StringBuilder sb3 = android.support.v4.media.a_2.o("Factory[type=");
                sb3.append(((Class) this.primary).getName());
                sb3.append("+");
                sb3.append(((Class) this.secondary).getName());
                sb3.append(",adapter=");
                sb3.append((Adapter) this.tertiary);
                sb3.append("]");
                return sb3.toString();
            default:
                break;
        }

        return super.toString();
    }

    public final Object getFieldValue() {
        try {
            // Reads the Field in secondary from the object in primary and casts it to the Class in
            // tertiary. A wrong type throws ClassCastException, which is then wrapped like any
            // access failure.
            return ((Class) this.tertiary).cast(((Field) this.secondary).get(this.primary));
        } catch (Exception e) {
            throw new ReflectionException(String.format("Failed to get value of field %s of type %s on object of type %s", new Object[]{((Field) this.secondary).getName(), this.primary.getClass().getName(), ((Class) this.tertiary).getName()}), e);
        }
    }

    public final void setFieldValue(Object obj) {
        try {
            ((Field) this.secondary).set(this.primary, obj);
        } catch (Exception e) {
            throw new ReflectionException(String.format("Failed to set value of field %s of type %s on object of type %s", new Object[]{((Field) this.secondary).getName(), this.primary.getClass().getName(), ((Class) this.tertiary).getName()}), e);
        }
    }
}
