/*
 * Marked @Deprecated, it keeps a tag, URLs, a code, statuses, progress and an MD5 string in public
 * fields written directly; the one-argument constructor fills only tag.
 */
package com.ixvora.teacher.data.userinfo;

@Deprecated
public class PersonPhotoEntity {

    public String tag;
    public String SourceContext;

    public String VideoUrl;


    public String picUrl;
    public String picCode;
    public String SVStatus;
    public int status;
    public int Progress;
    public String Md5;

    public PersonPhotoEntity(String tag) {
        this.tag = tag;
    }

    public PersonPhotoEntity() {
    }
}
