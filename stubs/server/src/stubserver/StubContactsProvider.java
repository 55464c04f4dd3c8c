// Local stand-in, beside the stand-in for the recharge provider's servers, for tests and the demo
// start: the device's contacts provider. Not part of the app: it is compiled and run only on the test side.
package stubserver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * A read-only {@code com.android.contacts} provider for Robolectric, which has none. It serves
 * the contact pickers' queries (Phone.CONTENT_URI with DISPLAY_NAME and NUMBER; Email.CONTENT_URI
 * with a projection, a selection and a sort order) from the contacts in contacts.txt, held in an
 * in-memory SQLite database with the provider's column names, so projections, selections and
 * sort orders behave as SQL, as on a device.
 *
 * <p>URIs: {@code data}, {@code data/phones}, {@code data/phones/filter/*}, {@code data/emails},
 * {@code data/emails/filter/*}, {@code contacts}, {@code contacts/#}.
 */
public class StubContactsProvider extends ContentProvider {
    private static final int DATA = 1, PHONES = 2, PHONES_FILTER = 3, EMAILS = 4, EMAILS_FILTER = 5,
            CONTACTS = 6, CONTACT_ID = 7;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        String a = ContactsContract.AUTHORITY;
        MATCHER.addURI(a, "data", DATA);
        MATCHER.addURI(a, "data/phones", PHONES);
        MATCHER.addURI(a, "data/phones/filter/*", PHONES_FILTER);
        MATCHER.addURI(a, "data/emails", EMAILS);
        MATCHER.addURI(a, "data/emails/filter/*", EMAILS_FILTER);
        MATCHER.addURI(a, "contacts", CONTACTS);
        MATCHER.addURI(a, "contacts/#", CONTACT_ID);
    }

    private SQLiteDatabase db;

    /** Registers a fresh provider (contacts reloaded from contacts.txt) for the current Robolectric test. */
    public static StubContactsProvider register() {
        return Robolectric.setupContentProvider(StubContactsProvider.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, lookup TEXT,"
                + " photo_id INTEGER, photo_uri TEXT, photo_thumb_uri TEXT, has_phone_number INTEGER,"
                + " starred INTEGER, in_visible_group INTEGER, times_contacted INTEGER)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, raw_contact_id INTEGER,"
                + " lookup TEXT, mimetype TEXT, display_name TEXT, photo_id INTEGER, photo_uri TEXT,"
                + " photo_thumb_uri TEXT, has_phone_number INTEGER, starred INTEGER, in_visible_group INTEGER,"
                + " is_primary INTEGER, is_super_primary INTEGER, data1 TEXT, data2 INTEGER, data3 TEXT, data4 TEXT)");
        long contactId = 0;
        for (String[] f : StubData.records("contacts.txt")) {
            contactId++;
            String name = f[0];
            String[] phones = f.length > 1 && !f[1].isEmpty() ? f[1].split(",") : new String[0];
            String[] emails = f.length > 2 && !f[2].isEmpty() ? f[2].split(",") : new String[0];
            ContentValues c = new ContentValues();
            c.put("_id", contactId);
            c.put("display_name", name);
            c.put("lookup", "stub" + contactId);
            c.put("photo_id", (Long) null);
            c.put("has_phone_number", phones.length > 0 ? 1 : 0);
            c.put("starred", 0);
            c.put("in_visible_group", 1);
            c.put("times_contacted", 0);
            db.insert("contacts", null, c);
            boolean first = true;
            for (String p : phones) {
                // Every number is stored as TYPE_MOBILE and every email below as TYPE_HOME, with
                // the first of each marked primary; on a device these types and primary flags come
                // from what the user saved.
                insertData(contactId, name, phones.length > 0, Phone.CONTENT_ITEM_TYPE, p.trim(),
                        Phone.TYPE_MOBILE, normalize(p), first);
                first = false;
            }
            first = true;
            for (String e : emails) {
                insertData(contactId, name, phones.length > 0, Email.CONTENT_ITEM_TYPE, e.trim(),
                        Email.TYPE_HOME, null, first);
                first = false;
            }
        }
        return true;
    }

    private void insertData(long contactId, String name, boolean hasPhone, String mimetype, String data1,
                            int type, String data4, boolean primary) {
        ContentValues v = new ContentValues();
        v.put("contact_id", contactId);
        v.put("raw_contact_id", contactId);
        v.put("lookup", "stub" + contactId);
        v.put("mimetype", mimetype);
        v.put("display_name", name);
        v.put("photo_id", (Long) null);
        v.put("has_phone_number", hasPhone ? 1 : 0);
        v.put("starred", 0);
        v.put("in_visible_group", 1);
        v.put("is_primary", primary ? 1 : 0);
        v.put("is_super_primary", primary ? 1 : 0);
        v.put("data1", data1);
        v.put("data2", type);
        v.put("data4", data4);
        db.insert("data", null, v);
    }

    /** An Indian number in E.164 (+91 and its last 10 digits), as the provider's NORMALIZED_NUMBER. */
    private static String normalize(String number) {
        // Every number becomes +91 and its last 10 digits, whatever the device's country, which
        // the device provider uses when it formats NORMALIZED_NUMBER; numbers shorter than 10
        // digits keep their bare digits.
        String digits = number.replaceAll("[^0-9]", "");
        return digits.length() >= 10 ? "+91" + digits.substring(digits.length() - 10) : digits;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String where = null;
        List<String> args = new ArrayList<>();
        int match = MATCHER.match(uri);
        switch (match) {
            case DATA:
                qb.setTables("data");
                break;
            case PHONES:
            case PHONES_FILTER:
                qb.setTables("data");
                where = "mimetype = ?";
                args.add(Phone.CONTENT_ITEM_TYPE);
                break;
            case EMAILS:
            case EMAILS_FILTER:
                qb.setTables("data");
                where = "mimetype = ?";
                args.add(Email.CONTENT_ITEM_TYPE);
                break;
            case CONTACTS:
                qb.setTables("contacts");
                break;
            case CONTACT_ID:
                qb.setTables("contacts");
                where = "_id = ?";
                args.add(uri.getLastPathSegment());
                break;
            default:
                throw new IllegalArgumentException("Unknown contacts URI: " + uri);
        }
        if (match == PHONES_FILTER || match == EMAILS_FILTER) {
            // A filter here is a plain substring LIKE on the name or data1, unlike the device
            // provider, which matches name prefixes and phone numbers by their digits.
            String like = "%" + uri.getLastPathSegment() + "%";
            where += " AND (display_name LIKE ? OR data1 LIKE ?)";
            args.add(like);
            args.add(like);
        }
        if (where != null) {
            // the URI's own condition first, then the caller's, each with its parameters in order
            selection = selection == null ? where : "(" + where + ") AND (" + selection + ")";
            if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
            selectionArgs = args.toArray(new String[0]);
        }
        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        if (getContext() != null) c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case PHONES: case PHONES_FILTER: return Phone.CONTENT_TYPE;
            case EMAILS: case EMAILS_FILTER: return Email.CONTENT_TYPE;
            case DATA: return ContactsContract.Data.CONTENT_TYPE;
            case CONTACTS: return ContactsContract.Contacts.CONTENT_TYPE;
            case CONTACT_ID: return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
            default: return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes always throw here, while the device provider accepts inserts, updates and deletes
        // from apps holding the contacts write permission.
        throw new UnsupportedOperationException("the stand-in contacts are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in contacts are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in contacts are read-only");
    }
}
