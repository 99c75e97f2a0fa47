package app.types;

/**
 * User roles, each constructed with a Chinese description stored in a private field.
 */
public enum Role {
    USER("用户"),
    ANALYST("分析师"),
    ADMIN("管理员"),
    ;

    Role(String desc) {
        this.desc = desc;
    }

    private String desc;

}
