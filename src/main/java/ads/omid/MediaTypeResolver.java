/*
 * Maps the integer "media_type" entry of a JSON object to an OmidMediaType and derives a vendor
 * key from that type. getVendorKey calls getMediaType on every call, so it always reflects the
 * current JSON contents.
 */
package ads.omid;

import com.google.android.gms.ads.nonagon.transaction.omid.OmidMediaType;

import org.json.JSONObject;

public class MediaTypeResolver {

    public final JSONObject json;

    public MediaTypeResolver(JSONObject json) {
        this.json = json;
    }

    public OmidMediaType getMediaType() {
        // optInt returns -1 when the key is missing or not numeric, and -1 falls through to
        // UNKNOWN, as does any code other than 0 or 1.
        int type = json.optInt("media_type", -1);
        switch (type) {
            case 0:
                return OmidMediaType.DISPLAY;
            case 1:
                return OmidMediaType.VIDEO;
            default:
                return OmidMediaType.UNKNOWN;
        }
    }


    /**
     * DISPLAY gives null, while VIDEO and UNKNOWN both fall through to "javascript".
     */
    public String getVendorKey() {
        switch (getMediaType()) {
            case DISPLAY:
                return null;
        }
        return "javascript";
    }
}
