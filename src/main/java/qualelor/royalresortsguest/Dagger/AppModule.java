package qualelor.royalresortsguest.Dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Holds the Application passed in. The preferences it provides are the same file the code opens
 * directly with getSharedPreferences(Utils.preferenceKey(..)).
 */
@Module
public class AppModule {

    private Application application;

    public AppModule(Application application){
        this.application = application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(){
        return application.getSharedPreferences(Utils.preferenceKey(application), Context.MODE_PRIVATE);
    }

}
