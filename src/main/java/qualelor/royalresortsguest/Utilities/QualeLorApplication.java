/*
 * Builds the app-wide Dagger component once per process and points Utils at production before any
 * activity starts. onCreate creates the component from an AppModule and a RepositoryModule, sets
 * Utils.GLOBAL_URL from Utils.getGlobalUrlPrd, stores it under the "Enviroment" preference key,
 * and sets the production payment URL; other code reaches the component through getAppcomponent.
 */
package qualelor.royalresortsguest.Utilities;

import android.app.Application;
import android.content.Context;

import qualelor.royalresortsguest.Dagger.AppComponent;
import qualelor.royalresortsguest.Dagger.AppModule;
import qualelor.royalresortsguest.Dagger.DaggerAppComponent;
import qualelor.royalresortsguest.Dagger.RepositoryModule;

public class QualeLorApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = initDagger(this);

        String globalUrl = Utils.getGlobalUrlPrd();
        Utils.GLOBAL_URL = globalUrl;

        Utils.putInShared("Enviroment",Utils.GLOBAL_URL,getSharedPreferences(Utils.preferenceKey(getBaseContext()), Context.MODE_PRIVATE));

        Utils.URL_PAY_SAR = Utils.getUrlPagaDirect(Utils.APP_PRD);

    }

    public AppComponent getAppcomponent(){
        return appComponent;
    }

    /**
     * Protected so a subclass can supply different modules; both modules receive this application
     * instance.
     */
    protected AppComponent initDagger(QualeLorApplication application){


        AppModule appModule = new AppModule(application);
        RepositoryModule repositoryModule = new RepositoryModule(application);

        return  DaggerAppComponent.builder()
                                  .appModule(appModule)
                                  .repositoryModule(repositoryModule)
                                  .build();


    }



}
