/*
 * The static method returns a ServiceKey that pairs an anonymous HeartBeatService with an empty
 * body with the HeartBeatService class.
 */
package heartbeat;

import app.file.ServiceKey;

        public class HeartBeatModule {


           public static ServiceKey<?> provideHeartBeatApi() {
                return ServiceKey.of(new HeartBeatService() {

                }, HeartBeatService.class);
            }

        }
