/*
 * A plain mutable holder with no logic of its own: each getter returns exactly what its setter
 * last stored, and every field starts at the Java default, so a message built without setters has
 * null text and null lists that readers have to check.
 */
package cn.telleto.android.digitize.pojo;

import java.util.List;

/**
 * One message of the robot chat: what the user searched (key, chat type, input type), the text
 * shown in the bubble and the result lists the robot found for it.
 */
public class RobotChatEntity {
    private String searchKey;
    private int chatType;
    private int inputType;
    private String chatTextContent;
    private String svgFileString;
    /**
     * Each entry pairs a word with its uwid, whereas jielongList below holds bare strings.
     */
    private List<RobotSearchResultInfo> geshiList;
    private List<String> jielongList;
    /**
     * Starts at 0; nothing here ties it to the size of either list.
     */
    private int showCount;
    private boolean validData;

    public String getSearchKey() { return searchKey; }
    public void setSearchKey(String searchKey) { this.searchKey = searchKey; }
    public int getChatType() { return chatType; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public int getInputType() { return inputType; }
    public void setInputType(int inputType) { this.inputType = inputType; }
    public String getChatTextContent() { return chatTextContent; }
    public void setChatTextContent(String chatTextContent) { this.chatTextContent = chatTextContent; }
    public String getSvgFileString() { return svgFileString; }
    public void setSvgFileString(String svgFileString) { this.svgFileString = svgFileString; }
    public List<RobotSearchResultInfo> getGeshiList() { return geshiList; }
    /**
     * Stores the caller's list reference, so later changes to that list show through this message.
     */
    public void setGeshiList(List<RobotSearchResultInfo> geshiList) { this.geshiList = geshiList; }
    public List<String> getJielongList() { return jielongList; }
    public void setJielongList(List<String> jielongList) { this.jielongList = jielongList; }
    public int getShowCount() { return showCount; }
    public void setShowCount(int showCount) { this.showCount = showCount; }
    public boolean getValidData() { return validData; }
    public void setValidData(boolean validData) { this.validData = validData; }
}
