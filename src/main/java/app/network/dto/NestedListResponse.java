package app.network.dto;

import app.domain.result.SectionResponse;

import java.util.ArrayList;
import java.util.List;

public final class NestedListResponse {
    @u8.b_2("success")
    private boolean success;
    @u8.b_2("code")
    private int code;
    @u8.b_2("locale")
    private String locale;
    @u8.b_2("message")
    private String message;
    @u8.b_2("data")
    private GroupListData data;

    public final SectionResponse toModel() {
        return new SectionResponse(success, code, locale, message, data.toModel());
    }

    public static final class GroupListData {
        @u8.b_2("data")
        private List<GroupItem> data;

        public final SectionResponse.SectionList toModel() {
            List<SectionResponse.SectionList.Section> sections;
            if (data == null) {
                sections = null;
            } else {
                sections = new ArrayList<>(xd.c_2.r(data, 10));
                for (GroupItem groupItem : data) {
                    sections.add(groupItem.toModel());
                }
            }
            if (sections == null) {
                sections = xd.h_2.n;
            }
            return new SectionResponse.SectionList(sections);
        }

        public static final class GroupItem {
            @u8.b_2("id")
            private int id;
            @u8.b_2("title")
            private String title;
            @u8.b_2("data")
            private List<ProductOption> products;

            public final SectionResponse.SectionList.Section toModel() {
                int catId = id;
                String catTitle = title;
                List<SectionResponse.SectionList.Section.SectionChild> subItems;
                if (products == null) {
                    subItems = null;
                } else {
                    subItems = new ArrayList<>(xd.c_2.r(products, 10));
                    for (ProductOption productOption : products) {
                        subItems.add(productOption.toModel());
                    }
                }
                if (subItems == null) {
                    subItems = xd.h_2.n;
                }
                return new SectionResponse.SectionList.Section(catId, catTitle, subItems);
            }

            public static final class ProductOption {
                @u8.b_2("id")
                private int id;
                @u8.b_2("name")
                private String name;
                @u8.b_2("image")
                private String image;
                @u8.b_2("id_payment")
                private int idPayment;
                @u8.b_2("code")
                private String code;
                @u8.b_2("type")
                private int type;
                @u8.b_2("min")
                private int min;
                @u8.b_2("max")
                private int max;
                @u8.b_2("status")
                private boolean status;
                @u8.b_2("is_activated")
                private boolean is_activated;

                public final SectionResponse.SectionList.Section.SectionChild toModel() {
                    String navImage;
                    if (image == null) {
                        navImage = "";
                    } else {
                        navImage = image;
                    }
                    String navCode;
                    if (code == null) {
                        navCode = "";
                    } else {
                        navCode = code;
                    }
                    return new SectionResponse.SectionList.Section.SectionChild(id, name, navImage, idPayment, navCode, type, min, max, status, is_activated);
                }
            }
        }
    }
}
