/*
 * Shows the signed-in guest's profile header and their stays as a list grouped under headers, and
 * handles profile-photo capture, refresh and logout. On startup it either calls the stay service
 * or reads the local stay table, chosen by connectivity and by a timestamp in shared preferences;
 * results return through the callback methods this class implements. Those callbacks show the
 * list, re-store stays locally and update lists held on the host Main_Controller_Activity, which
 * the code casts getActivity() to throughout. The chosen profile photo is kept as Base64 under the
 * "gallery" preference and redrawn from there on the next start.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.Dialog_Creator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.IDialogListener;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IOnStayClick;
import qualelor.royalresortsguest.Adapters.Stay_Adapter;
import qualelor.royalresortsguest.Data.RepositoryAccount;
import qualelor.royalresortsguest.Data.RepositoryNotifications;
import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryAccount;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryPerson;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryStay;
import qualelor.royalresortsguest.Models.DataBase.Account;
import qualelor.royalresortsguest.Models.DataBase.Person;
import qualelor.royalresortsguest.Models.HeaderItem;
import qualelor.royalresortsguest.Models.ListItem;
import qualelor.royalresortsguest.Models.Response.AgeRange;
import qualelor.royalresortsguest.Models.Response.GuestAge;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.StayItem;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.interfaces.IAppPeoplePushToken;
import qualelor.royalresortsguest.Services.interfaces.IStayPeopleService;
import qualelor.royalresortsguest.Services.interfaces.IStaysService;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Implements seven listener interfaces. Repositories and services are handed this instance and
 * report back through the matching methods below, several of which have empty bodies.
 */
public class Stays_Fragment extends Fragment implements IOnStayClick, IRepositoryStay, IStayPeopleService, IRepositoryPerson
        , IStaysService, IAppPeoplePushToken, IRepositoryAccount {

    /**
     * Filled by the application component's inject(this) in onCreateView; it is null until then.
     */
    @Inject
    RepositoryPerson repositoryPerson;
    @Inject
    RepositoryStays repositoryStays;
    @Inject
    RepositoryNotifications repositoryNotifications;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Not injected: it is rebuilt on every getStaysService call with this fragment as listener and
     * the activity's database helper.
     */
    RepositoryAccount repositoryAccount;

    Gson gson;

    /**
     * Set in initData from getActivity(). Callbacks dereference it, so they must not arrive before
     * onActivityCreated has run.
     */
    Main_Controller_Activity main_controller_activity;
    RecyclerView rvStays;
    TextView tvUserAccount, tvUserName, tvUserEmail, tvRRBalance, tvLabelProfilePicture, tvLabelLogout, tvStayInstructions;
    RelativeLayout rlLogout, rlProfilePicture;
    ImageView ivLogout;
    ImageView ivProfile;
    /**
     * Absolute path of the temp file handed to the camera. onCaptureImageResult reads the photo
     * back from it, because the camera result carries no bitmap.
     */
    private String mCurrentPhotoPath;
    String strPhoto;
    /**
     * Base64 photo read from the "gallery" preference at startup; it is empty when no photo has
     * been stored.
     */
    String strGallery;
    @Inject
    ServiceWmExecProcedure serviceWmExecProcedure;
    /**
     * Created and shown in onActivityCreated, dismissed by the list and error callbacks, and shown
     * again by the refresh button.
     */
    public Dialog dialogLoading;
    private RecyclerView.LayoutManager mManager;
    private RecyclerView.Adapter mAdapter;
    private Button btLogout;
    private Button btRefresh;
    /**
     * Last list passed to initList or received in getStays.
     */
    private List<Stay> stayList;


    /**
     * Each constant serves as both a permission request code and an activity request code, so one
     * value routes both the permission grant and the returned image to the same action.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALERY = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layput_fragment_stays, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        // Fills the view fields through Stays_Fragment$$ViewBinder. The injection on the line
        // above must have run before onActivityCreated, which reads preferences and the
        // repositories.
        ButterKnife.bind(this, view);
        return view;


    }


    /**
     * Runs after onCreateView has bound the views, so initData can style them and the host
     * activity is attached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.gson = new Gson();
        // Must run before the connectivity check below, because it sets main_controller_activity,
        // which Utils.isOnline and the callbacks use.
        initData();
        // The dialog stays up until a stays callback or onStaysError dismisses it.
        dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_stays));

        dialogLoading.show();

        // A stored photo is decoded on a worker thread; onSelectFromGalleryResult then posts the
        // actual image load back to the UI thread.
        strGallery = sharedPreferences.getString("gallery", "");
        // Registers this fragment before RetrieveStays or the person retrieval below is called, so
        // the repositories report back here.
        repositoryStays.setiRepositoryStay(this);
        repositoryPerson.setiRepositoryPerson(this);
        if (!strGallery.equals("")) {
            Uri.parse(strGallery);
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Passing null for the Intent selects the Base64 decode branch instead of
                    // reading a content URI.
                    onSelectFromGalleryResult(null, strGallery);
                }
            });
            t.start();

        }


        // Does the same as logout(): confirm, send the token call, then wipe local data and guest
        // preferences.
        rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Confirm_Cretator().showConfirmDialog(getActivity(), getString(R.string.stay_logout), getString(R.string.logout_message)
                        , new IConfirm_Creator() {
                            @Override
                            public void onAccept(AlertDialog alertDialog) {

                                alertDialog.dismiss();

                                // A dialog is created here only if none exists; it is not shown by
                                // this path.
                                if (dialogLoading == null) {
                                    dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_guest_info));
                                }


                                String token = FirebaseInstanceId.getInstance().getToken();
                                // Sends the current Firebase token with "2" for this guest's
                                // personal ID. This fragment receives the outcome in OnRegister or
                                // OnFail.
                                serviceWmExecProcedure.AppPeoplePushToken(Utils.getPersonalID(sharedPreferences)
                                        , Stays_Fragment.this, "2", token);


                                // Local stays, notifications and the database are wiped, and guest
                                // preferences cleared, without waiting for the token call to
                                // answer.
                                repositoryStays.deleteStay(null);
                                repositoryNotifications.deleteNotification(null);
                                Utils.deleteBase(getContext());

                                //clear shared preferences
                                Utils.cleanGuest(sharedPreferences);

                            }

                            @Override
                            public void onOk(AlertDialog alertDialog) {

                            }

                            @Override
                            public void onDecline(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                            }
                        });
            }
        });

        // Online with a stored timestamp, the service is called only if the last refresh is over
        // three hours old. Example: last update 10:00, now 12:30 gives cal 09:30, which is not
        // after 10:00, so local stays are read. At 13:30 cal is 10:30, after 10:00, so the service
        // is called.
        if (Utils.isOnline(main_controller_activity)) {
            // Written as new Date().toString() in getStays and deleteStays, and parsed here with
            // the same fixed English pattern that toString produces.
            String dateString = Utils.getFromShared("lastStayUpdate", sharedPreferences);
            if (!dateString.equals("")) {
                DateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                // If parsing fails, date stays at the current time; cal, three hours earlier, is
                // then not after it, and the local stays are read.
                Date date = new Date();
                try {
                    date = format.parse(dateString);


                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.HOUR_OF_DAY, -3);
                if (cal.getTime().after(date)) {
                    getStaysService();
                } else {
                    repositoryStays.RetrieveStays();
                }
            } else {
                // No timestamp means stays were never stored with a time, so fresh data is
                // fetched.
                getStaysService();
            }

        } else {

            // Offline: nothing loads until the user taps OK. Stays and persons are then read from
            // the local database only.
            new Confirm_Cretator().showConfirmAlert(getContext(),
                    getString(R.string.no_internet_access), null, new IConfirm_Creator() {
                        @Override
                        public void onAccept(AlertDialog alertDialog) {

                        }

                        @Override
                        public void onDecline(AlertDialog alertDialog) {

                        }

                        @Override
                        public void onOk(AlertDialog alertDialog) {
                            repositoryStays.RetrieveStays();
                            main_controller_activity.repositoryPerson.RetrivePersons(null);
                        }
                    });
        }


        // Takes over the host toolbar's left button as a refresh button, overwriting its drawable,
        // text, padding and listener.
        btRefresh = ((Main_Controller_Activity) getActivity()).btLeftToolbar;

        btRefresh.setCompoundDrawablesRelativeWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.baseline_refresh_24), null, null, null);
        btRefresh.setText(null);
        btRefresh.setEnabled(true);
        btRefresh.setPadding(0, 0, 20, 0);
        btRefresh.setVisibility(View.VISIBLE);
        btRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is re-shown only if it exists. getStaysService clears the local stay
                // table and requests new data; notifyDataSetChanged only redraws the current
                // adapter, and the new list arrives later through a callback.
                if (dialogLoading != null) {
                    dialogLoading.show();
                }
                getStaysService();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

            }
        });


        // Takes over the toolbar's right button as logout in the same way; its icon is placed at
        // the end instead of the start.
        btLogout = ((Main_Controller_Activity) getActivity()).btRightToolbar;

        btLogout.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.baseline_logout_24), null);
        btLogout.setText(null);
        btLogout.setEnabled(true);
        btLogout.setPadding(0, 0, 20, 0);
        btLogout.setVisibility(View.VISIBLE);
        btLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });

        ((Main_Controller_Activity) getActivity()).currentStay = null;
    }

    /**
     * Clears the cached stays and account, then requests fresh stays for the guest's personal ID.
     * The response is asynchronous, so the local table stays empty until getStays stores the
     * result.
     */
    private void getStaysService() {
        repositoryStays.deleteStay(null);
        // deleteAccount reports to deleteAccountAccount, which has an empty body, so nothing waits
        // on it.
        repositoryAccount = new RepositoryAccount(this, main_controller_activity.baseHelper);
        repositoryAccount.deleteAccount();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        serviceWmExecProcedure.spGetGuestStay(getActivity(), this
                , Utils.getPersonalID(sharedPreferences));
    }

    /**
     * Uses the system display density and truncates: 30 dp at density 2.75 gives 82.5, cast to 82.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Captures the host activity and restyles the two round buttons. Both get a tint and circular
     * background, their labels are hidden, and the profile icon gets 30 dp margins while the
     * logout icon gets 15 dp.
     */
    private void initData() {
        main_controller_activity = (Main_Controller_Activity) getActivity();


        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams imageParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        imageParams.setMargins(dpToPx(30), dpToPx(30), dpToPx(30), dpToPx(30));
        imageParams1.setMargins(dpToPx(15), dpToPx(15), dpToPx(15), dpToPx(15));

        // Looks the icon up inside rlLogout by the same ID that the binder assigned to ivLogout.
        ImageView ivLogoutIcon = rlLogout.findViewById(R.id.ivLogout);
        ivLogoutIcon.setColorFilter(getResources().getColor(R.color.Caribbean_image_view_blue));
        ivProfile.setColorFilter(getResources().getColor(R.color.Caribbean_image_view_blue));
        rlProfilePicture.setBackground(getResources().getDrawable(R.drawable.background_circular_caribbean));
        rlLogout.setBackground(getResources().getDrawable(R.drawable.background_circular_caribbean));
        tvStayInstructions.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
        tvLabelProfilePicture.setVisibility(View.GONE);
        tvLabelLogout.setVisibility(View.GONE);

        ivProfile.setLayoutParams(imageParams);
        ivLogout.setLayoutParams(imageParams1);


    }


    /**
     * Groups stays into at most three buckets keyed Utils.OUT, Utils.IN_HOUSE or Utils.OTHER by
     * their orderNo; every other value, null included, goes to OTHER. The TreeMap sorts keys in
     * reverse natural String order, which sets the header order, and stays keep their input order
     * within a bucket.
     */
    private Map<String, List<Stay>> toMap(List<Stay> stayList) {

        Comparator<String> myComparator = Collections.reverseOrder();

        Map<String, List<Stay>> map = new TreeMap<String, List<Stay>>(myComparator);
        for (Stay stay : stayList) {
            // The key looked up here must match the key used in the put branches below. Otherwise
            // each stay would find no bucket and replace the previous list.
            List<Stay> value = map.get(Utils.OUT.equals(stay.getOrderNo()) || Utils.IN_HOUSE.equals(stay.getOrderNo()) ? stay.getOrderNo() : Utils.OTHER);

            if (value == null) {
                value = new ArrayList<>();
                if (stay.getOrderNo() != null) {
                    if (stay.getOrderNo().equals(Utils.OUT)) {
                        map.put(Utils.OUT, value);
                    } else if (stay.getOrderNo().equals(Utils.IN_HOUSE)) {
                        map.put(Utils.IN_HOUSE, value);
                    } else {
                        map.put(Utils.OTHER, value);
                    }
                } else {
                    map.put(Utils.OTHER, value);
                }
            }
            // The list added to is the same instance stored in the map, so no second put is
            // needed.
            value.add(stay);
        }
        return map;
    }

    /**
     * Wired by the ViewBinder to rlProfilePicture. Each choice checks its runtime permission
     * first; if it is missing, the permission is requested with that choice's code, and
     * onRequestPermissionsResult resumes the same action.
     */
    void onClickProfilePicture() {

        new Dialog_Creator().showDialog(getActivity(), getString(R.string.dialog_iamge_title), null, new IDialogListener() {
            @Override
            public void OnCancelClick(AlertDialog alertDialog) {

                alertDialog.dismiss();
            }

            @Override
            public void OnCameraClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                } else {
                    cameraIntent();
                }

            }

            @Override
            public void OnGalleryClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_GALERY);
                } else {
                    galleryIntent();
                }


            }


        });


    }


    /**
     * Records the tapped stay on the activity. OUT or IN_HOUSE stays clear the activity's cached
     * transactions and people and open DetailStay_Fragment; any other orderNo clears
     * peopleStayList and opens PreArrival_Fragment.
     */
    @Override
    public void onClickStay(Stay stay) {


        ((Main_Controller_Activity) getActivity()).currentStay = stay;

        if (stay.getOrderNo().equals(Utils.IN_HOUSE) || stay.getOrderNo().equals(Utils.OUT)) {
            if (((Main_Controller_Activity) getActivity()).transactionList.size() > 0) {
                ((Main_Controller_Activity) getActivity()).transactionList.clear();
            }
            if (((Main_Controller_Activity) getActivity()).peopleList.size() > 0) {
                ((Main_Controller_Activity) getActivity()).peopleList.clear();
            }

            ((Main_Controller_Activity) getActivity()).setFragment(new DetailStay_Fragment(), true);
        } else {
            if(main_controller_activity.peopleStayList.size()> 0){
                main_controller_activity.peopleStayList.clear();
            }
            ((Main_Controller_Activity) getActivity()).setFragment(new PreArrival_Fragment(), true);
        }

    }

    /**
     * Proceeds only if some app handles image capture and the temp file was created. The camera
     * writes the full image to that file through a FileProvider URI, so onCaptureImageResult reads
     * mCurrentPhotoPath instead of the result Intent.
     */
    private void cameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException if this authority does not match a
                // FileProvider declared for the app whose paths include the file.
                Uri photoURI = FileProvider.getUriForFile(getActivity()
                        , "qualelor.royalresortsguest.caribbean.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                // Write access to the URI is granted by flag on Lollipop and later, by flag plus
                // ClipData on Jelly Bean, and on older versions by explicitly granting it to each
                // activity that can handle the intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    cameraIntent.setClipData(ClipData.newUri(getActivity().getContentResolver(), "A photo", photoURI));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList = getActivity().getPackageManager()
                            .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        getActivity().grantUriPermission(packageName, photoURI
                                , Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }

                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        }


    }

    /**
     * Asks for any image type through a chooser; the picked image's URI returns in data.getData().
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALERY);
    }

    /**
     * Cancelled results are ignored. Request codes route the result to the gallery or camera
     * handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {


            if (requestCode == REQUEST_GALERY) {
                onSelectFromGalleryResult(data, null);
            }

            if (requestCode == REQUEST_CAMERA) {

                onCaptureImageResult();
            }

        }

    }


    /**
     * Has two entry points. With an Intent, it loads the picked image from its URI and stores it
     * as Base64 under "gallery"; with null data, it decodes the given Base64 (the startup path, on
     * a worker thread). Either way the bitmap is recompressed to JPEG at quality 50 and displayed
     * on the UI thread.
     */
    private void onSelectFromGalleryResult(Intent data, String strBase64) {
        Bitmap bm = null;

        try {
            if (data != null) {
                bm = MediaStore.Images.Media.getBitmap(getActivity().getApplicationContext().getContentResolver(), data.getData());

                String encoded = Utils.encodeTobase64(bm);
                // commit writes synchronously, so the photo is stored before the image is
                // displayed.
                main_controller_activity.sharedPreferences.edit()
                        .putString("gallery", encoded).commit();
            } else {
                bm = Utils.decodeBase64(strBase64);
            }


        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure nothing is displayed and the previous photo stays in place.
            return;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, stream);

        try {

            // Posting is needed because the startup call runs off the main thread. The catch also
            // covers getActivity() returning null if the fragment has detached in the meantime.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadImageIntoProfile(stream.toByteArray());
                }
            });

        } catch (Exception e) {
            Log.d("error en galeria", "error de la galeria");
        }


    }


    /**
     * Decodes the file the camera wrote and displays it at JPEG quality 50. It stores the full
     * bitmap as Base64 under "gallery" with apply, which writes asynchronously, so the next start
     * restores it.
     */
    private void onCaptureImageResult() {

        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        loadImageIntoProfile(stream.toByteArray());

        sharedPreferences.edit().putString("gallery", Utils.encodeTobase64(bitmap))
                .apply();
    }


    /**
     * Resumes the camera or gallery action only when exactly one permission was requested and it
     * was granted; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CAMERA && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraIntent();
        }

        if (requestCode == REQUEST_GALERY && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            galleryIntent();
        }

    }


    /**
     * Removes the tint and color filter set in initData so the photo is not recolored, and makes
     * the image view fill its parent. Glide then decodes the JPEG bytes, center-crops them and
     * sets a circular drawable instead of the plain bitmap.
     */
    private void loadImageIntoProfile(byte[] photo) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivProfile.setImageTintList(null);
        }
        ivProfile.setColorFilter(null);
        ivProfile.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        Glide.with(getActivity())
                .load(photo)
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(ivProfile) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getActivity().
                                        getBaseContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivProfile.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * Refreshes the profile header, then flattens the grouped map into one list: each group's
     * header followed by its stays. It attaches the adapter, dismisses the loading dialog and
     * updates the activity's globalStay.
     */
    public void initList(List<Stay> stayList) {

        initLoginGuest();

        Map<String, List<Stay>> map = toMap(stayList);
        List<ListItem> listItems = new ArrayList<>();
        for (String status : map.keySet()) {
            HeaderItem headerItem = new HeaderItem();
            headerItem.setStatus(status);
            listItems.add(headerItem);
            List<Stay> list = map.get(status);

            for (Stay item : list) {

                StayItem stayItem = new StayItem();
                stayItem.setStay(item);
                listItems.add(stayItem);
            }
        }

        rvStays.setHasFixedSize(true);


        // use a linear layout manager
        mManager = new LinearLayoutManager(getActivity());
        rvStays.setLayoutManager(mManager);

        // specify an adapter
        mAdapter = new Stay_Adapter(getActivity(), listItems, this);

        // An empty list, or a single stay with no checkout date and an empty confirmation code,
        // shows the no-reservations text instead of the list.
        if (stayList.size() == 0) {

            rvStays.setAdapter(null);
            tvStayInstructions.setText(getResources().getString(R.string.NoReservations));
        } else if (stayList.size() == 1) {
            // Because of short-circuiting, the confirmation code is read only when the checkout
            // date is null.
            if (stayList.get(0).getDepartureDateCheckOut() != null || !stayList.get(0).getConfirmationCode().equals("")) {

                rvStays.setAdapter(mAdapter);

            } else {
                rvStays.setAdapter(null);
                tvStayInstructions.setText(getResources().getString(R.string.NoReservations));
            }
        } else {
            rvStays.setAdapter(mAdapter);
        }

        // Kept here as well as in getStays, so the field matches what is on screen even when the
        // list came from the local table.
        this.stayList = stayList;
        dialogLoading.dismiss();

        // globalStay ends as the last stay, in list order, with status INHOUSE, ASSIGNED, RESERVED
        // or PRECHECKIN whose departure day is today or later. Earlier matches are overwritten,
        // and it is left unchanged if none match.
        if(stayList.size() > 0){
            for (Stay item : stayList) {
                if (item.getStatusCode().equals("INHOUSE") ||
                        item.getStatusCode().equals("ASSIGNED") || item.getStatusCode().equals("RESERVED")
                        || item.getStatusCode().equals("PRECHECKIN")) {
                    Date currentDate = new Date();
                    Date stayDate = new Date(item.getDepartureDate());
                    //Compare dates:
                    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                    try {
                        currentDate = format.parse(format.format(currentDate));
                        stayDate = format.parse(format.format(stayDate));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    int dateComparer = currentDate.compareTo(stayDate);
                    if (currentDate.before(stayDate) || dateComparer == 0) {
                        main_controller_activity.globalStay = item;
                    }


                }
            }
        }

    }

    /**
     * Reads the login JSON stored under "guest" in the app's private preferences and fills the
     * header. Empty JSON makes Gson return null, and that failure, like any other, is logged;
     * fields set before it keep their values.
     */
    private void initLoginGuest() {


        try {

            SharedPreferences sharedPref = main_controller_activity.getSharedPreferences(Utils.preferenceKey(getActivity()), Context.MODE_PRIVATE);
            String signin = sharedPref.getString("guest", "");

            Login login = gson.fromJson(signin, Login.class);
            tvUserAccount.setText(login.getPeopleType());
            // An empty email leaves whatever text the view already shows.
            if (!login.getEmail().equals("")) {
                tvUserEmail.setText(login.getEmail());
            }

            tvUserName.setText(login.getFullName());
            // The balance comes from its own preference, not from the login JSON.
            tvRRBalance.setText(Utils.getFromShared("RRRBalance", sharedPreferences));

        } catch (Exception e) {
            Log.e("Stays_Fragment", "initLoginGuest: ", e);
        }

    }


    private List<Stay> orderStays(List<Stay> stayList) {

        Collections.sort(stayList, Collections.reverseOrder(new Comparator<Stay>() {
            @Override
            public int compare(Stay stay, Stay t1) {
                if (Integer.parseInt(stay.getOrderNo()) > Integer.parseInt(t1.getOrderNo())) {
                    return Integer.parseInt(stay.getOrderNo());
                } else
                    return Integer.parseInt(t1.getOrderNo());
            }
        }));

        return stayList;
    }

    @Override
    public void insertStay(Boolean insert) {

    }

    /**
     * Delete callback: when the activity holds stays and the first has a PrimAgeCFG, every one is
     * re-inserted. The timestamp is then refreshed in the Date.toString() form that
     * onActivityCreated parses.
     */
    @Override
    public void deleteStays(int stays) {
        if (main_controller_activity.stayList.size() > 0 && main_controller_activity.stayList.get(0).getPrimAgeCFG() != null) {
            for (Stay item : main_controller_activity.stayList) {
                repositoryStays.insertStay(item);
            }
            Utils.putInShared("lastStayUpdate", new Date().toString(), main_controller_activity.sharedPreferences);

        }
    }

    @Override
    public void onError() {

    }

    /**
     * Restores the toolbar title and drops the activity's cached transactions each time the
     * fragment becomes visible; the null check covers a resume before initData has run.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((Main_Controller_Activity) getActivity()).tvTitle.setText(getResources().getString(R.string.stay_title));
        if (main_controller_activity != null) {
            if (main_controller_activity.transactionList.size() != 0) {
                main_controller_activity.transactionList.clear();
            }
        }


    }


    /**
     * Local persons are replaced only when the service returned at least one. The activity's list
     * is replaced in every case, even with an empty one.
     */
    @Override
    public void getSayPeopleList(List<PeopleStay> peopleStays, List<GuestAge> guestAges, List<AgeRange> ageRanges) {

        if (peopleStays.size() > 0) {
            main_controller_activity.repositoryPerson.deletePerson(null);
            for (PeopleStay item : peopleStays) {
                main_controller_activity.repositoryPerson.insertPerson(item);
            }
        }

        main_controller_activity.peopleStayList = peopleStays;


    }

    @Override
    public void editPerson(Person person) {

    }

    @Override
    public void deletePerson(int person) {


    }

    @Override
    public void insertPerson(Boolean person) {

    }

    /**
     * Rebuilds the activity's peopleStayList from stored Person rows, turning numeric fields into
     * strings with "" +. An empty table triggers a fresh service call instead.
     */
    @Override
    public void getListPerson(List<Person> personList) {

        if (personList.size() != 0) {

            main_controller_activity.peopleStayList.clear();
            for (Person item : personList) {

                PeopleStay peopleStay = new PeopleStay();
                peopleStay.setKeyCardID("" + item.getKeyCardID());
                peopleStay.setAge("" + item.getAge());
                peopleStay.setDateLimit(item.getDateLimit());
                peopleStay.setEmailAddress(item.getEmailAddress());
                peopleStay.setFirstName(item.getFirstName());
                peopleStay.setFkStayInfoID("" + item.getStayInfoID());
                peopleStay.setGuestType(item.getGuestType());
                peopleStay.setID("" + item.getPersonID());
                peopleStay.setLastName1(item.getLastName());
                peopleStay.setLastName2(item.getSecondLName());
                peopleStay.setMiddleName(item.getMiddleName());
                peopleStay.setNumOfPeopleForStay("" + item.getNumOfPeopleForStay());
                peopleStay.setPkPreRegisterID("" + item.getPkPreRegisterID());
                peopleStay.setYearBirthday("" + item.getYearBirthDay());
                peopleStay.setYnPreRegisterAvailable("" + item.getYnPreregisterAvailable());
                peopleStay.setYnValidDate("" + item.getYnValidDate());
                peopleStay.setYnPrimary("" + item.getYnPrimary());
                peopleStay.setPreRegisterTypeDesc(item.getPreRegisterTypeDesc());
                main_controller_activity.peopleStayList.add(peopleStay);

            }
        } else {
            getStaysService();
        }


    }

    /**
     * Service result; the local stay table is cleared first. A single stay with no checkout date
     * is neither shown, stored nor timestamped, so the next start calls the service again. Any
     * other count, zero included, is shown and timestamped, and each stay is stored.
     */
    @Override
    public void getStays(List<Stay> stays) {

        stayList = stays;
        repositoryStays.deleteStay(null);
        if (stayList.size() == 1) {
            if (stayList.get(0).getDepartureDateCheckOut() != null) {

                initList(stayList);
                Utils.putInShared("lastStayUpdate", new Date().toString(), main_controller_activity.sharedPreferences);
                for (Stay item : stays) {
                    repositoryStays.insertStay(item);
                }
            }
        } else {

            initList(stayList);
            Utils.putInShared("lastStayUpdate", new Date().toString(), main_controller_activity.sharedPreferences);
            for (Stay item : stays) {
                repositoryStays.insertStay(item);
            }
        }

        // Runs even when initList was skipped above, so the dialog never stays up after a
        // response.
        dialogLoading.dismiss();

        // The activity's list is replaced only when the service returned stays.
        if (stayList.size() != 0) {
            main_controller_activity.stayList = stayList;
        }
        // Covers the branch where initList, which also fills the header, was skipped.
        initLoginGuest();
    }

    /**
     * Local-table result: an empty table falls back to the service and fills the header directly;
     * otherwise the list is shown. The activity then picks its current stay.
     */
    @Override
    public void getListStay(final List<Stay> stayList) {

        if (stayList.size() == 0) {
            getStaysService();
            initLoginGuest();
        } else {
            initList(stayList);
        }

        main_controller_activity.getCurrentStay();
        dialogLoading.dismiss();
        Log.d("st", "" + stayList.size());
    }


    /**
     * Shows a fixed stays-error alert whatever the message says, and dismisses the loading dialog.
     */
    @Override
    public void onStaysError(String message) {


        new Confirm_Cretator().showConfirmAlert(getActivity(), "Stays"
                , getString(R.string.stays_error), new IConfirm_Creator() {
            @Override
            public void onAccept(AlertDialog alertDialog) {

            }

            @Override
            public void onDecline(AlertDialog alertDialog) {

            }

            @Override
            public void onOk(AlertDialog alertDialog) {
                message.contains("dev.guestapp.example");

            }
        });

        dialogLoading.dismiss();
    }

    @Override
    public void deleteAccountAccount(int result) {

    }

    @Override
    public void getListAccount(List<Account> accountList) {

    }

    @Override
    public void insertAccount(Boolean insert) {

    }


    /**
     * Called after the push-token call succeeds during logout: recreates the database through the
     * activity's helper, clears guest preferences, and hands control back to the activity's
     * launchStays.
     */
    @Override
    public void OnRegister() {

        try {
            main_controller_activity.baseHelper.createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        //clear shared preferences
        Utils.cleanGuest(((Main_Controller_Activity) getActivity()).sharedPreferences);


        main_controller_activity.launchStays();
    }

    /**
     * Repeats the same token call with the current token, so each reported failure starts another
     * attempt.
     */
    @Override
    public void OnFail() {

        serviceWmExecProcedure.AppPeoplePushToken(Utils.getPersonalID(sharedPreferences)
                , this, "2", FirebaseInstanceId.getInstance().getToken());

    }


    /**
     * Creates an empty, uniquely named .jpg in the app's external Pictures directory. The name is
     * RY_ plus a yyyyMMdd_HHmmss timestamp plus createTempFile's random suffix, and its path is
     * kept for onCaptureImageResult.
     */
    private File createImageFile() throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "RY_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();


        return image;
    }


    /**
     * Used by the toolbar's right button. On accept it sends the token call, wipes local stays,
     * notifications and the database, and clears guest preferences; moving on from this screen
     * happens later in OnRegister.
     */
    public void logout() {

        new Confirm_Cretator().showConfirmDialog(getActivity(), getString(R.string.stay_logout), getString(R.string.logout_message)
                , new IConfirm_Creator() {
                    @Override
                    public void onAccept(AlertDialog alertDialog) {

                        alertDialog.dismiss();

                        if (dialogLoading == null) {
                            // Created only if missing, and never shown on this path.
                            dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_guest_info));
                        }


                        String token = FirebaseInstanceId.getInstance().getToken();
                        serviceWmExecProcedure.AppPeoplePushToken(Utils.getPersonalID(sharedPreferences)
                                , Stays_Fragment.this, "2", token);


                        // The local data is cleared right after the token call is sent, not after
                        // it answers.
                        repositoryStays.deleteStay(null);
                        repositoryNotifications.deleteNotification(null);
                        Utils.deleteBase(getContext());

                        //clear shared preferences
                        Utils.cleanGuest(sharedPreferences);

                    }

                    @Override
                    public void onOk(AlertDialog alertDialog) {

                    }

                    @Override
                    public void onDecline(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });

    }

}
