package qualelor.royalresortsguest.Models.ModelWebService;

import com.google.gson.Gson;

import qualelor.royalresortsguest.Models.Request.Param;

/**
 * One parameter of a wmExecProcedure call: its name, direction (IN / OUT), SQL type, size and
 * value. Callers join the buildBody results with commas inside "[...]" to make strJSONParameters.
 * The keys are those of Models.Request.Param, which is sent through a Gson list.
 */
public class BodyParameters extends Param {

    public BodyParameters(String name, String dir, String type, String size, String value) {
        super(name, dir, type, size, value);
    }

    /**
     * Returns this parameter as one JSON object. Gson drops a null value, as it does for Param.
     */
    public String buildBody() {
        return new Gson().toJson(this);
    }
}
