/*
 * Wraps a Bundle of string extra parameters. RequestParametersBuilder can start empty or from an
 * existing instance, then add and remove entries. build copies the builder's bundle into a new
 * Bundle, so later builder changes do not reach an instance already built.
 */
package network.request;

import android.os.Bundle;

public class RequestParameters
{
    public final Bundle extraParameters;

    private RequestParameters(RequestParametersBuilder parametersBuilder)
    {
        extraParameters = new Bundle( parametersBuilder.parameters );
    }

    @Override
    public String toString()
    {
        return new StringBuilder( "RequestParameters{" )
                .append( "extraParameters=" ).append( extraParameters )
                .append( '}' )
                .toString();
    }

    public static class RequestParametersBuilder
    {
        public final Bundle parameters;

        /**
         * Generate a new builder initialized with the same configuration as provided in the argument instance.
         */
        public RequestParametersBuilder(RequestParameters requestParameters)
        {
            parameters = new Bundle();

            if ( requestParameters != null )
            {
                for ( String key : requestParameters.extraParameters.keySet() )
                {
                    // Each value is read back with getString and passed through putParameter, so
                    // it is copied into the new bundle as a string.
                    this.putParameter( key, requestParameters.extraParameters.getString( key ) );
                }
            }
        }

        public RequestParametersBuilder removeParameter(String key)
        {
            parameters.remove( key );
            return RequestParametersBuilder.this;
        }

        public RequestParametersBuilder putParameter(String key,
                                                     String value)
        {
            // Only a null key is rejected; a null value is stored under its key.
            if ( key == null )
            {
                throw new IllegalArgumentException( "No key specified" );
            }
            parameters.putString( key, value );
            return RequestParametersBuilder.this;
        }

        public RequestParameters build()
        {
            return new RequestParameters( RequestParametersBuilder.this );
        }
    }
}
