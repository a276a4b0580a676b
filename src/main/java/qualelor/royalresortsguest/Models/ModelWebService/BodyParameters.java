package qualelor.royalresortsguest.Models.ModelWebService;

import com.google.gson.Gson;

/**
 * One parameter of a wmExecProcedure call: its name, direction (IN / OUT), SQL type, size and
 * value. Callers join the buildBody results with commas inside "[...]" to make strJSONParameters.
 * The keys are the same as those of Models.Request.Param, which is sent through a Gson list.
 */
public class BodyParameters {
    private String name;
    private String dir;
    private String type;
    private String size;
    private String value;

    public BodyParameters(String name, String dir, String type, String size, String value) {
        this.name = name;
        this.dir = dir;
        this.type = type;
        this.size = size;
        this.value = value;
    }

    /**
     * Returns this parameter as one JSON object. Gson drops a null value, as it does for Param.
     */
    public String buildBody() {
        return new Gson().toJson(this);
    }
}
