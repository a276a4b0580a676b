/*
 * Holds one lookup row for a channel kind: a code, two description strings and an int flag, each
 * behind a getter and setter pair.
 */
package qualelor.royalresortsguest.Models.DataBase;

public class ChannelType {

    /**
     * _id and pkChannelTypeID are independent ints. Setting one never updates the other, and both
     * read 0 until set.
     */
    private int _id;
    private int pkChannelTypeID;
    private String ChannelCode;
    private String ChannelDescripcion;
    private String ChannelDescripcionEsp;
    /**
     * ynSystem is an int, so it accepts any value, not just 0 and 1. An unset instance cannot be
     * told apart from one set to 0.
     */
    private int ynSystem;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getPkChannelTypeID() {
        return pkChannelTypeID;
    }

    public void setPkChannelTypeID(int pkChannelTypeID) {
        this.pkChannelTypeID = pkChannelTypeID;
    }

    public String getChannelCode() {
        return ChannelCode;
    }

    public void setChannelCode(String channelCode) {
        ChannelCode = channelCode;
    }

    public String getChannelDescripcion() {
        return ChannelDescripcion;
    }

    public void setChannelDescripcion(String channelDescripcion) {
        ChannelDescripcion = channelDescripcion;
    }

    public String getChannelDescripcionEsp() {
        return ChannelDescripcionEsp;
    }

    public void setChannelDescripcionEsp(String channelDescripcionEsp) {
        ChannelDescripcionEsp = channelDescripcionEsp;
    }

    public int getYnSystem() {
        return ynSystem;
    }

    public void setYnSystem(int ynSystem) {
        this.ynSystem = ynSystem;
    }
}
