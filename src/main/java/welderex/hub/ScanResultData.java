package welderex.hub;

/**
 * The fields of one text-recognition log event while they are being filled in; TextRecognitionResult
 * copies them field for field, and the transport logger marks the event inactive and unconfirmed
 * before sending it. The boxed fields stay null until set.
 */
public final class ScanResultData {
    public String text;
    public String name;
    public String code;
    public String tag;
    public Object options;
    public String locale;
    public Boolean cropping;
    public Boolean flipped;
    public Boolean autoOrient;
    public Integer rotation;
    public Integer limit;
    public boolean active;
    public Boolean confirmed;
}
