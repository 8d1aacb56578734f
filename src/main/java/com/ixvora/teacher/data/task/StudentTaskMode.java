/*
 * Carries one student's task result between Android components as a Parcelable. It holds a
 * first-item flag and answer time, a name and photo, a paper number, an answer package and a PDF
 * package, and two lists of numbered right-or-wrong entries. writeToParcel walks the fields in one
 * order and the Parcel constructor reads them back in exactly that order. Nested objects are
 * written with writeParcelable, writeTypedList or writeList and read with the matching call. The
 * two package getters never return null.
 */
package com.ixvora.teacher.data.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasato.dfub.common.lib.utils.check.Check;

import java.util.ArrayList;
import java.util.List;

public class StudentTaskMode implements Parcelable {

    /**
     * 是否是第一条
     */
    private boolean flag;

    /**
     * 答题时间
     */
    private long flagTime;

    private String name;
    private int paperNum;
    private PapersAnswerBean papersAnswer;
    private PdfsBean pdfs;
    private String photo;
    private List<PapersRadioBean> papersRadio;
    private List<PapersRadioBean> papersSelect;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public long getFlagTime() {
        return flagTime;
    }

    public void setFlagTime(long flagTime) {
        this.flagTime = flagTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPaperNum() {
        return paperNum;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public PapersAnswerBean getPapersAnswer() {
        // When the field is null, each call builds a new PapersAnswerBean and does not store it,
        // so two calls return different objects and changes made to one do not reach this object.
        // Once setPapersAnswer stores a value, that same object is returned.
        return Check.isNull(papersAnswer) ? new PapersAnswerBean() : papersAnswer;
    }

    public void setPapersAnswer(PapersAnswerBean papersAnswer) {
        this.papersAnswer = papersAnswer;
    }

    public PdfsBean getPdfs() {
        // Same rule as getPapersAnswer: a null field yields a fresh PdfsBean on each call, and
        // that object is not kept in the field.
        return Check.isNull(pdfs) ? new PdfsBean() : pdfs;
    }

    public void setPdfs(PdfsBean pdfs) {
        this.pdfs = pdfs;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Unlike the two package getters, this returns null if the list was never set. After a Parcel
     * round trip the list is non-null, and empty if a null list was written.
     */
    public List<PapersRadioBean> getPapersRadio() {
        return papersRadio;
    }

    public void setPapersRadio(List<PapersRadioBean> papersRadio) {
        this.papersRadio = papersRadio;
    }

    /**
     * Uses the same PapersRadioBean element type as papersRadio and is parcelled the same way,
     * directly after it.
     */
    public List<PapersRadioBean> getPapersSelect() {
        return papersSelect;
    }

    public void setPapersSelect(List<PapersRadioBean> papersSelect) {
        this.papersSelect = papersSelect;
    }

    /**
     * Answer package holding two mark counters, an upload address and a list of per-item data.
     * PdfsBean has the same fields and Parcel layout and reuses this class's DataListBean.
     */
    public static class PapersAnswerBean implements Parcelable {
        /**
         * 对的数量
         */
        private int markCounts;
        /**
         * 错的的数量
         */
        private int needMarkCounts;
        /**
         * 作业包上传地址
         */
        private String homeWorkUrl;
        private List<DataListBean> dataList;

        public int getMarkCounts() {
            return markCounts;
        }

        public void setMarkCounts(int markCounts) {
            this.markCounts = markCounts;
        }

        public int getNeedMarkCounts() {
            return needMarkCounts;
        }

        public void setNeedMarkCounts(int needMarkCounts) {
            this.needMarkCounts = needMarkCounts;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getHomeWorkUrl() {
            return homeWorkUrl;
        }

        public void setHomeWorkUrl(String homeWorkUrl) {
            this.homeWorkUrl = homeWorkUrl;
        }

        /**
         * One item of a package: a correct flag plus three strings. It is also the element type of
         * PdfsBean's data list and of both lists in StudentTaskNoteModel.
         */
        public static class DataListBean implements Parcelable {
            private boolean correct;
            private String markUrl;
            private String resourceCode;
            private String url;

            public DataListBean() {
            }

            public boolean isCorrect() {
                return correct;
            }

            public void setCorrect(boolean correct) {
                this.correct = correct;
            }

            public String getMarkUrl() {
                return markUrl;
            }

            public void setMarkUrl(String markUrl) {
                this.markUrl = markUrl;
            }

            public String getResourceCode() {
                return resourceCode;
            }

            public void setResourceCode(String resourceCode) {
                this.resourceCode = resourceCode;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flag goes first as one byte, 1 for true and 0 for false. The Parcel
                // constructor reads any nonzero byte as true and must keep this order.
                dest.writeByte(this.correct ? (byte) 1 : (byte) 0);
                dest.writeString(this.markUrl);
                dest.writeString(this.resourceCode);
                dest.writeString(this.url);
            }

            protected DataListBean(Parcel in) {
                this.correct = in.readByte() != 0;
                this.markUrl = in.readString();
                this.resourceCode = in.readString();
                this.url = in.readString();
            }

            /**
             * PapersAnswerBean, PdfsBean and StudentTaskNoteModel pass this creator to
             * createTypedArrayList to rebuild each item.
             */
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel source) {
                    return new DataListBean(source);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    return new DataListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.markCounts);
            dest.writeInt(this.needMarkCounts);
            dest.writeString(this.homeWorkUrl);
            // writeTypedList writes a count and then each item without its class name, and writes
            // -1 for a null list.
            dest.writeTypedList(this.dataList);
        }

        public PapersAnswerBean() {
        }

        protected PapersAnswerBean(Parcel in) {
            this.markCounts = in.readInt();
            this.needMarkCounts = in.readInt();
            this.homeWorkUrl = in.readString();
            // Returns null where -1 was written, so a null dataList stays null after the round
            // trip, unlike the lists that the outer class reads with readList.
            this.dataList = in.createTypedArrayList(DataListBean.CREATOR);
        }

        public static final Creator<PapersAnswerBean> CREATOR = new Creator<PapersAnswerBean>() {
            @Override
            public PapersAnswerBean createFromParcel(Parcel source) {
                return new PapersAnswerBean(source);
            }

            @Override
            public PapersAnswerBean[] newArray(int size) {
                return new PapersAnswerBean[size];
            }
        };
    }

    /**
     * Same four fields and Parcel order as PapersAnswerBean, but it is a separate class, so a
     * PapersAnswerBean cannot be stored in the pdfs field. A change to one layout does not carry
     * over to the other.
     */
    public static class PdfsBean implements Parcelable {
        /**
         * 对的数量
         */
        private int markCounts;
        /**
         * 错的的数量
         */
        private int needMarkCounts;
        /**
         * 作业包上传地址
         */
        private String homeWorkUrl;
        private List<PapersAnswerBean.DataListBean> dataList;


        public int getMarkCounts() {
            return markCounts;
        }

        public void setMarkCounts(int markCounts) {
            this.markCounts = markCounts;
        }

        public int getNeedMarkCounts() {
            return needMarkCounts;
        }

        public void setNeedMarkCounts(int needMarkCounts) {
            this.needMarkCounts = needMarkCounts;
        }

        public List<PapersAnswerBean.DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<PapersAnswerBean.DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getHomeWorkUrl() {
            return homeWorkUrl;
        }

        public void setHomeWorkUrl(String homeWorkUrl) {
            this.homeWorkUrl = homeWorkUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.markCounts);
            dest.writeInt(this.needMarkCounts);
            dest.writeString(this.homeWorkUrl);
            dest.writeTypedList(this.dataList);
        }

        public PdfsBean() {
        }

        protected PdfsBean(Parcel in) {
            this.markCounts = in.readInt();
            this.needMarkCounts = in.readInt();
            this.homeWorkUrl = in.readString();
            // Items are rebuilt with PapersAnswerBean.DataListBean.CREATOR, the same creator the
            // answer package uses.
            this.dataList = in.createTypedArrayList(PapersAnswerBean.DataListBean.CREATOR);
        }

        public static final Creator<PdfsBean> CREATOR = new Creator<PdfsBean>() {
            @Override
            public PdfsBean createFromParcel(Parcel source) {
                return new PdfsBean(source);
            }

            @Override
            public PdfsBean[] newArray(int size) {
                return new PdfsBean[size];
            }
        };
    }

    /**
     * A numbered entry with a right flag, parcelled as an int followed by one byte.
     */
    public static class PapersRadioBean implements Parcelable {
        private int num;
        private boolean right;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isRight() {
            return right;
        }

        public void setRight(boolean right) {
            this.right = right;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.num);
            dest.writeByte(this.right ? (byte) 1 : (byte) 0);
        }

        public PapersRadioBean() {
        }

        /**
         * Reads num and then the flag byte, matching writeToParcel, and any nonzero byte reads
         * back as true.
         */
        protected PapersRadioBean(Parcel in) {
            this.num = in.readInt();
            this.right = in.readByte() != 0;
        }

        public static final Creator<PapersRadioBean> CREATOR = new Creator<PapersRadioBean>() {
            @Override
            public PapersRadioBean createFromParcel(Parcel source) {
                return new PapersRadioBean(source);
            }

            @Override
            public PapersRadioBean[] newArray(int size) {
                return new PapersRadioBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is flag, flagTime, name, paperNum, papersAnswer, pdfs, photo,
        // papersRadio and then papersSelect. The Parcel constructor must read in this same order,
        // or every later field is misread.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.flagTime);
        dest.writeString(this.name);
        dest.writeInt(this.paperNum);
        // writeParcelable stores the class name before the object, or a null marker when the field
        // is null. The raw fields are written here, not the empty objects the getters substitute.
        dest.writeParcelable(this.papersAnswer, flags);
        dest.writeParcelable(this.pdfs, flags);
        dest.writeString(this.photo);
        // writeList writes each PapersRadioBean together with its class name, which is why the
        // reads below pass PapersRadioBean's class loader.
        dest.writeList(this.papersRadio);
        dest.writeList(this.papersSelect);
    }

    public StudentTaskMode() {
    }

    protected StudentTaskMode(Parcel in) {
        this.flag = in.readByte() != 0;
        this.flagTime = in.readLong();
        this.name = in.readString();
        this.paperNum = in.readInt();
        // readParcelable returns null where null was written, leaving the field null, and
        // getPapersAnswer then substitutes an empty object.
        this.papersAnswer = in.readParcelable(PapersAnswerBean.class.getClassLoader());
        this.pdfs = in.readParcelable(PdfsBean.class.getClassLoader());
        this.photo = in.readString();
        // Each list is created before readList fills it, so after a round trip both lists are
        // non-null even when null was written.
        this.papersRadio = new ArrayList<PapersRadioBean>();
        in.readList(this.papersRadio, PapersRadioBean.class.getClassLoader());
        this.papersSelect = new ArrayList<PapersRadioBean>();
        in.readList(this.papersSelect, PapersRadioBean.class.getClassLoader());
    }

    /**
     * Android requires this public static CREATOR to rebuild a StudentTaskMode from a Parcel, and
     * it delegates to the protected constructor.
     */
    public static final Creator<StudentTaskMode> CREATOR = new Creator<StudentTaskMode>() {
        @Override
        public StudentTaskMode createFromParcel(Parcel source) {
            return new StudentTaskMode(source);
        }

        @Override
        public StudentTaskMode[] newArray(int size) {
            return new StudentTaskMode[size];
        }
    };
}
