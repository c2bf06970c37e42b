/*
 * Each constant carries the MIME type string used when sharing; Image matches any image subtype.
 */
package app.util;

/**
 * MIME types of what the app shares.
 */
public enum MediaType {
    Image("image/*");

    public final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }
}
