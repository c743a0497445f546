package classifyinfo;

import java.io.Serializable;

/**
 * The info list's settings the server sends with each page (its extra): whether calling the poster needs
 * sign-in ("1"), whether the chat button shows ("1"), and the id of the page's last info (the next page's cursor).
 */
public class ImageTxtListener implements Serializable {
    private String callNeedLogin;
    private String showChat;
    private int lastId;

    public String getCallNeedLogin() {
        return callNeedLogin;
    }

    public void setCallNeedLogin(String callNeedLogin) {
        this.callNeedLogin = callNeedLogin;
    }

    public String getShowChat() {
        return showChat;
    }

    public void setShowChat(String showChat) {
        this.showChat = showChat;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }
}
