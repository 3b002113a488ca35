/*
 * Holds one group of combined search results: an int type and four lists, one for each kind of
 * item, each with a getter and setter. AllBean itself is not Parcelable. Each of its five item
 * classes, Poi, Theme, Itinerary, Itinerary.Tags and FootPrint, is Parcelable, so single items and
 * lists of them can travel in a Parcel. Every item class writes its fields in declaration order
 * and reads them back in the same order through a protected constructor that its CREATOR calls.
 * Itinerary also carries its Tags, written and read as a typed list through Tags.CREATOR.
 */
package com.landaria.app.tools.search.bean.all;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 综合搜索结果的一组（type 1 地点、2 攻略、3 路线玩法、4 游记）
 */
public class AllBean {
    /**
     * Reads 0 when unset, which is none of the codes 1 to 4.
     */
    private int type;
    /**
     * Each list is null until set, and nothing here creates an empty one, so callers must check
     * for null.
     */
    private List<Poi> pois;
    private List<Theme> themes;
    private List<Itinerary> itineraries;
    private List<FootPrint> footPrints;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Poi> getPois() {
        return pois;
    }

    public void setPois(List<Poi> pois) {
        this.pois = pois;
    }

    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    public List<Itinerary> getItineraries() {
        return itineraries;
    }

    public void setItineraries(List<Itinerary> itineraries) {
        this.itineraries = itineraries;
    }

    public List<FootPrint> getFootPrints() {
        return footPrints;
    }

    public void setFootPrints(List<FootPrint> footPrints) {
        this.footPrints = footPrints;
    }

    /**
     * A place item. Its parcel order is objectId, name, picture, tags, total.
     */
    public static class Poi implements Parcelable {
        private String objectId;
        private String name;
        private String picture;
        private List<String> tags;
        private int total;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-arg one, so this public
         * constructor keeps Poi creatable empty and fillable by setters.
         */
        public Poi() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. Reordering either side shifts every
         * later value: swapping name and picture on one side would give each field the other's
         * text.
         */
        protected Poi(Parcel in) {
            objectId = in.readString();
            name = in.readString();
            picture = in.readString();
            // A null tags list is written as a length of -1 and comes back as null, not as an
            // empty list.
            tags = in.createStringArrayList();
            total = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(objectId);
            dest.writeString(name);
            dest.writeString(picture);
            // Must stay fourth, between picture and total, to match the read order.
            dest.writeStringList(tags);
            dest.writeInt(total);
        }

        @Override
        public int describeContents() {
            // No field holds a file descriptor, so there are no special contents to report.
            return 0;
        }

        /**
         * Parcel finds the CREATOR by this public static field name when it rebuilds a Poi.
         */
        public static final Creator<Poi> CREATOR = new Creator<Poi>() {
            @Override
            public Poi createFromParcel(Parcel in) {
                return new Poi(in);
            }

            @Override
            public Poi[] newArray(int size) {
                // Only allocates the array, and every element stays null.
                return new Poi[size];
            }
        };

    }
    /**
     * An article item with four strings followed by reads and comments, in that parcel order. Its
     * fields match FootPrint's, but the two are separate types, so a change to one does not carry
     * over to the other.
     */
    public static class Theme implements Parcelable {
        private String objectId;
        private String title;
        private String desc;
        private String picture;
        private int reads;
        private int comments;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getReads() {
            return reads;
        }

        public void setReads(int reads) {
            this.reads = reads;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        /**
         * Keeps a public no-arg constructor alongside the Parcel one.
         */
        public Theme() {
        }

        /**
         * Strings first, then the two ints, mirroring writeToParcel. A string written as null
         * reads back as null.
         */
        protected Theme(Parcel in) {
            objectId = in.readString();
            title = in.readString();
            desc = in.readString();
            picture = in.readString();
            reads = in.readInt();
            comments = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(objectId);
            dest.writeString(title);
            // desc is third, so a change to its place must be made in the reading constructor as
            // well.
            dest.writeString(desc);
            dest.writeString(picture);
            dest.writeInt(reads);
            dest.writeInt(comments);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Looked up by name when Parcel rebuilds a Theme.
         */
        public static final Creator<Theme> CREATOR = new Creator<Theme>() {
            @Override
            public Theme createFromParcel(Parcel in) {
                return new Theme(in);
            }

            @Override
            public Theme[] newArray(int size) {
                return new Theme[size];
            }
        };

    }
    /**
     * A route item whose parcel order is objectId, title, picture, days, poiNames, tags. The last
     * field is a list of its own nested Tags type.
     */
    public static class Itinerary implements Parcelable {
        private String objectId;
        private String title;
        private String picture;
        private int days;
        /**
         * A null poiNames list comes back as null after a parcel round trip, not as an empty list.
         */
        private List<String> poiNames;
        /**
         * Written through each Tags' own writeToParcel, so the Tags layout has to stay in step on
         * both sides.
         */
        private List<Tags> tags;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public List<String> getPoiNames() {
            return poiNames;
        }

        public void setPoiNames(List<String> poiNames) {
            this.poiNames = poiNames;
        }

        public List<Tags> getTags() {
            return tags;
        }

        public void setTags(List<Tags> tags) {
            this.tags = tags;
        }

        /**
         * Keeps a public no-arg constructor alongside the Parcel one.
         */
        public Itinerary() {
        }

        protected Itinerary(Parcel in) {
            objectId = in.readString();
            title = in.readString();
            picture = in.readString();
            days = in.readInt();
            poiNames = in.createStringArrayList();
            // Rebuilds each element through Tags.CREATOR. A list that was written as null reads
            // back as null.
            tags = in.createTypedArrayList(Tags.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(objectId);
            dest.writeString(title);
            dest.writeString(picture);
            dest.writeInt(days);
            dest.writeStringList(poiNames);
            // Writes the list's length and then each Tags in turn, and createTypedArrayList above
            // reads that same shape.
            dest.writeTypedList(tags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Itinerary> CREATOR = new Creator<Itinerary>() {
            @Override
            public Itinerary createFromParcel(Parcel in) {
                return new Itinerary(in);
            }

            @Override
            public Itinerary[] newArray(int size) {
                return new Itinerary[size];
            }
        };

        /**
         * A named tag with an int weight, parcelled as name and then weight. Itinerary nests it
         * inside its own parcel.
         */
        public static class Tags implements Parcelable {
            private String name;
            private int weight;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public Tags() {
            }

            /**
             * Reads in the same order writeToParcel writes, name and then weight.
             */
            protected Tags(Parcel in) {
                name = in.readString();
                weight = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeInt(weight);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Itinerary's typed-list read goes through this CREATOR.
             */
            public static final Creator<Tags> CREATOR = new Creator<Tags>() {
                @Override
                public Tags createFromParcel(Parcel in) {
                    return new Tags(in);
                }

                @Override
                public Tags[] newArray(int size) {
                    return new Tags[size];
                }
            };

        }
    }
    /**
     * A travel-note item whose fields and parcel order match Theme: four strings, then reads and
     * comments.
     */
    public static class FootPrint implements Parcelable {
        private String objectId;
        private String title;
        private String desc;
        private String picture;
        private int reads;
        private int comments;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getReads() {
            return reads;
        }

        public void setReads(int reads) {
            this.reads = reads;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        /**
         * Keeps a public no-arg constructor alongside the Parcel one.
         */
        public FootPrint() {
        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means appending it on both sides
         * at the same position.
         */
        protected FootPrint(Parcel in) {
            objectId = in.readString();
            title = in.readString();
            desc = in.readString();
            picture = in.readString();
            reads = in.readInt();
            comments = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(objectId);
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(picture);
            dest.writeInt(reads);
            dest.writeInt(comments);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Looked up by name when Parcel rebuilds a FootPrint.
         */
        public static final Creator<FootPrint> CREATOR = new Creator<FootPrint>() {
            @Override
            public FootPrint createFromParcel(Parcel in) {
                return new FootPrint(in);
            }

            @Override
            public FootPrint[] newArray(int size) {
                // Only allocates the array, and every element stays null.
                return new FootPrint[size];
            }
        };

    }
}
