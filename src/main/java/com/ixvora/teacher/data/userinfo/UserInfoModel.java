package com.ixvora.teacher.data.userinfo;

/**
 * One row of the basic-information list: its type, the hint shown as its title, the value the
 * user entered or picked, and, when showSwitch is set, a visibility switch held in checked.
 */
public class UserInfoModel {
    private int type;
    private String hint;
    private String data;
    private boolean showSwitch;
    private boolean checked;

    public UserInfoModel(int type, String hint, boolean showSwitch) {
        this.type = type;
        this.hint = hint;
        this.showSwitch = showSwitch;
    }

    public int getType() {
        return type;
    }

    public String getHint() {
        return hint;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
