package qualelor.royalresortsguest.Models.Request;

/**
 * One parameter of a wmExecProcedure call, serialised by Gson as part of a list: its name,
 * direction (IN / OUT), SQL type, size and value. The keys are the field names, the same as
 * those BodyParameters.buildBody writes.
 */
public class Param {
    private String name;
    private String dir;
    private String type;
    private String size;
    private String value;

    public Param(String name, String dir, String type, String size, String value) {
        this.name = name;
        this.dir = dir;
        this.type = type;
        this.size = size;
        this.value = value;
    }
}
