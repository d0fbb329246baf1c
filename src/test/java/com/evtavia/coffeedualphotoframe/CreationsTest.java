/*
 * Tests the screens that follow a save against real files in DCIM/Coffee Cup Dual Photo Frame,
 * which emptyFolder empties before every test. creation writes a file of a given length and
 * records its canonical path in MediaRows, a content provider registered under the media authority
 * whose only working call is delete by path. Shares are checked through the intents nextStarted
 * returns and the content URIs they carry, built from PROVIDER plus the file name. Toasts come
 * from ShadowToast, and list rows come from EditorTest.item.
 */
package com.evtavia.coffeedualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The save preview, the list of creations and the creation zoom.
 */
public class CreationsTest extends AppTestBase {
    /**
     * This is the URI prefix the app's FileProvider gives files in the creations folder: the
     * authority, a dcim root and the folder name with its spaces percent-encoded. For example,
     * a.png is expected as PROVIDER plus "a.png".
     */
    private static final String PROVIDER = "content://com.evtavia.coffeedualphotoframe.provider/dcim/Coffee%20Cup%20Dual%20Photo%20Frame/";
    private File folder;

    /**
     * The device's media store, as far as a delete by path goes: the paths it has rows for.
     */
    public static final class MediaRows extends ContentProvider {
        /**
         * The set is static because the provider instance that Robolectric builds has to see what
         * creation added. emptyFolder clears it, since it outlives each test.
         */
        static final Set<String> paths = new HashSet<>();

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Any delete that is not on the external files table, matched on the _data column,
            // fails the test here. The return is 1 only when the path still had a row, which is
            // then removed, so deleting the same path again gives 0.
            assertEquals(MediaStore.Files.getContentUri("external"), uri);
            assertEquals("_data=?", selection);
            return paths.remove(selectionArgs[0]) ? 1 : 0;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start, which setupContentProvider needs in order
            // to register the provider.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void emptyFolder() {
        MediaRows.paths.clear();
        // The media authority is where MediaStore URIs resolve, so the app's delete reaches
        // MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, "media");
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Coffee Cup Dual Photo Frame");
        // listFiles gives null when the folder is missing, as on a first run, so an empty array is
        // used instead.
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
        // The folder is remade after the loop because noFolderGivesAnEmptyList deletes it and
        // creation needs it in place.
        folder.mkdirs();
    }

    /**
     * A saved creation: a PNG the editor wrote (the tests need only its bytes).
     */
    private File creation(String name, int bytes) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the length matters to the list's size filter and to its KB label; for example,
            // 2048 zero bytes shows as "2 KB".
            out.write(new byte[bytes]);
        }
        // MediaRows matches the selection argument exactly, and the delete test compares canonical
        // paths, so the canonical form is what gets recorded.
        MediaRows.paths.add(file.getCanonicalPath());
        return file;
    }

    private static Intent streamOf(Intent chooser) {
        // The wrapper's action is asserted, and then the send intent inside it, stored under
        // EXTRA_INTENT, is returned.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void install(String packageName) {
        // The package is registered with the shadow package manager so the preview's install check
        // finds it; an app not registered this way, such as Instagram below, gets a toast.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void savePreviewShowsTheImageAndSharesIt() throws IOException {
        // The name follows the editor's timestamp pattern, and the preview takes its path from
        // SharedState, which is set before the screen opens.
        SharedState.savedImagePath = creation("20261216_101010.png", 2048).getAbsolutePath();
        Save_PreViewActivity preview = open(Save_PreViewActivity.class);
        assertEquals(SharedState.savedImagePath, preview.savePath.getText().toString());
        assertTrue(preview.adContainerView.getChildAt(0) instanceof r2.g_2);
        install("com.whatsapp");
        preview.ic_whatsapp.performClick();
        Intent share = nextStarted();
        // The WhatsApp share is aimed at that one package and carries the content URI, not the
        // file path.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Uri.parse(PROVIDER + "20261216_101010.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        preview.ic_instagram.performClick();
        assertEquals("Instagram app is not installed", ShadowToast.getTextOfLatestToast());
        preview.ic_twitter.performClick();
        assertEquals("Hike app is not installed", ShadowToast.getTextOfLatestToast());
        preview.ic_share_more.performClick();
        Intent more = streamOf(nextStarted());
        assertEquals(Uri.parse(PROVIDER + "20261216_101010.png"), more.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(more.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey! Check Out"));
        // These menu items start a share of the Play listing link and a view of it, each ending
        // with the app's id.
        shadowOf(preview).clickMenuItem(R.id.share_app);
        assertTrue(nextStarted().getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.evtavia.coffeedualphotoframe"));
        shadowOf(preview).clickMenuItem(R.id.rate_us);
        assertEquals("https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe", nextStarted().getDataString());
        // Back finishes the preview and also starts the editor anew.
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        assertEquals(Main_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void listShowsImagesOverOneKilobyteLastFirst() throws IOException {
        // The files sit on both sides of the filter: 1025 bytes is in, exactly 1024 is out, and a
        // large .txt is out by its extension, while jpg and jpeg both count.
        creation("a.png", 2048);
        creation("b.jpg", 1025);
        creation("c.jpeg", 3000);
        creation("small.png", 1024);
        creation("notes.txt", 4096);
        List<String> expected = new ArrayList<>();
        // The expected list is built from this listFiles order and then reversed, so the test
        // holds whatever order the file system lists in.
        for (File file : folder.listFiles()) {
            if (file.length() > 1024 && !file.getName().endsWith(".txt")) {
                expected.add(file.toString());
            }
        }
        Collections.reverse(expected);
        MyCreation_Activity list = open(MyCreation_Activity.class);
        assertEquals(expected, MyCreation_Activity.imagePaths);
        int a = expected.indexOf(new File(folder, "a.png").toString());
        View row = EditorTest.item(list.recyclerView, a);
        // The name label puts the folder's name before the file name.
        assertEquals("2 KB", ((TextView) row.findViewById(R.id.img_size)).getText().toString());
        assertEquals("Coffee Cup Dual Photo Frame a.png", ((TextView) row.findViewById(R.id.img_name)).getText().toString());
        list.onBackPressed();
        assertEquals(Start_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void noFolderGivesAnEmptyList() {
        // With the folder gone, the screen's listing has nothing to read, and the adapter must
        // still report zero rows.
        folder.delete();
        MyCreation_Activity list = open(MyCreation_Activity.class);
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tapShowsALoadedInterstitialThenTheZoom() throws IOException {
        File image = creation("a.png", 2048);
        MyCreation_Activity list = open(MyCreation_Activity.class);
        CountingAd ad = new CountingAd();
        // The callback is handed a CountingAd as if one had loaded, so the tap should show it
        // exactly once before the zoom opens.
        list.new InterstitialLoadCallback().e(ad);
        EditorTest.item(list.recyclerView, 0).findViewById(R.id.iv_creationimage).performClick();
        assertEquals(1, ad.shown);
        // creationUri is a plain file path parsed as a URI, not a content URI.
        assertEquals(Uri.parse(image.toString()), SharedState.creationUri);
        openNext(Creation_Zoom_Activity.class);
    }

    @Test
    public void shareGivesAChooserWithAContentUri() throws IOException {
        creation("a.png", 2048);
        MyCreation_Activity list = open(MyCreation_Activity.class);
        EditorTest.item(list.recyclerView, 0).findViewById(R.id.imgShare).performClick();
        assertEquals(Uri.parse(PROVIDER + "a.png"), streamOf(nextStarted()).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private void deleteFirstRow(MyCreation_Activity list) {
        EditorTest.item(list.recyclerView, 0).findViewById(R.id.imgDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the queued main-looper work so that the dismissal has happened before the
        // check.
        idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deleteRemovesTheMediaStoreRowAndTheListRow() throws IOException {
        creation("a.png", 2048);
        creation("b.png", 2048);
        MyCreation_Activity list = open(MyCreation_Activity.class);
        String first = MyCreation_Activity.imagePaths.get(0);
        String second = MyCreation_Activity.imagePaths.get(1);
        deleteFirstRow(list);
        // Only the second file's row is left, which shows the first row's file was deleted by its
        // canonical path.
        assertEquals(Collections.singleton(new File(second).getCanonicalPath()), MediaRows.paths);
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(second), MyCreation_Activity.imagePaths);
        // the row that moved up now shares its own file
        EditorTest.item(list.recyclerView, 0).findViewById(R.id.imgShare).performClick();
        assertEquals(Uri.parse(PROVIDER + new File(second).getName()), streamOf(nextStarted()).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteOfAFileAlreadyGoneKeepsTheRow() throws IOException {
        File image = creation("a.png", 2048);
        MyCreation_Activity list = open(MyCreation_Activity.class);
        // The file is removed behind the screen's back, so the delete finds nothing and both the
        // media row and the list row stay.
        image.delete();
        deleteFirstRow(list);
        assertEquals(1, MediaRows.paths.size());
        assertEquals(1, MyCreation_Activity.imagePaths.size());
    }

    @Test
    public void zoomShowsTheCreationAndSharesIt() throws IOException {
        File image = creation("a.png", 2048);
        // The zoom reads its image from SharedState, just as the list's tap leaves it.
        SharedState.creationUri = Uri.parse(image.toString());
        Creation_Zoom_Activity zoom = open(Creation_Zoom_Activity.class);
        assertNotNull(zoom.creationImage.getDrawable());
        zoom.instaButton.performClick();
        Intent share = nextStarted();
        // The Instagram share is aimed at that package without any install being registered, and
        // it still starts while activity checks are off.
        assertEquals("com.instagram.android", share.getPackage());
        assertEquals(Uri.parse(PROVIDER + "a.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        zoom.moreButton.performClick();
        assertEquals(Uri.parse(PROVIDER + "a.png"), streamOf(nextStarted()).getParcelableExtra(Intent.EXTRA_STREAM));
        // With checkActivities on, startActivity throws for intents that no registered activity
        // takes, so these targeted shares fall through to their toasts; it is turned off again
        // afterwards.
        shadowOf(app).checkActivities(true);
        zoom.whatsappButton.performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
        zoom.twitterButton.performClick();
        assertEquals("Twitter doesn't installed", ShadowToast.getTextOfLatestToast());
        zoom.facebookButton.performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        // The home (up) item finishes the zoom and starts the creations list.
        shadowOf(zoom).clickMenuItem(android.R.id.home);
        assertTrue(zoom.isFinishing());
        assertEquals(MyCreation_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
